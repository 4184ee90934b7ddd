/*
 * Holds typed references to the views of the exhibitor profile screen layout, plus two bindable
 * variables: a handler and a view model. Callers get an instance from the static inflate or bind
 * methods, not from the constructor. The short overloads pass DataBindingUtil's default component
 * to the deprecated overloads that take a component explicitly, and those call into
 * ViewDataBinding with R.layout.activity_exhibitor_profile. The constructor only stores the views
 * it is handed. Two included layouts, the header and the social buttons, are exposed as nested
 * binding objects rather than as plain views.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileHandler;
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.demo.ui.widget.StarProgressGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("all")
public abstract class ActivityExhibitorProfileBinding extends ViewDataBinding {
  /**
   * The app bar is held separately from the toolbar and the scroll view, so a caller can reach
   * each of them directly without walking the view tree.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The brands section follows a pattern repeated for content, products and team: a wrapping
   * LinearLayout, a DefiniteTextView title, a ProgressBar and a FrameLayout list container. A
   * maintainer adding a similar section can copy this grouping.
   */
  @NonNull
  public final FrameLayout brandsListFragment;

  @NonNull
  public final ProgressBar brandsProgressBar;

  @NonNull
  public final DefiniteTextView brandsTitle;

  @NonNull
  public final LinearLayout brandsWrap;

  @NonNull
  public final LinearLayout buttonsWrap;

  /**
   * The categories FlexboxLayout sits inside categoriesContainer, a custom
   * CategoriesExpandedFrameLayout. Keep the two distinct: one holds the category items and the
   * other wraps them.
   */
  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final CategoriesExpandedFrameLayout categoriesContainer;

  @NonNull
  public final DefiniteTextView categoriesTitle;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final DefiniteTextView contentTitle;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final FrameLayout contentsList;

  /**
   * Of the list containers, only customFieldsList is a RecyclerView and so needs an adapter and
   * layout manager. The other lists are FrameLayouts, typed as containers such as
   * brandsListFragment.
   */
  @NonNull
  public final RecyclerView customFieldsList;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final DefiniteTextView descriptionTitle;


  /**
   * Typed as a plain View because only its layout presence is exposed here; no widget methods are
   * available through this reference.
   */
  @NonNull
  public final View descriptionTopSpace;

  @NonNull
  public final LinearLayout descriptionWrap;

  @NonNull
  public final CacheableExternalImage exhibitorImage;

  @NonNull
  public final DefiniteTextView exhibitorTitle;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final AppCompatTextView expandMatchmakingBtn;

  @NonNull
  public final AppCompatTextView expandText;

  /**
   * A nested binding for an included layout, not a view. Reach the header's views through this
   * object, for example header's own fields, rather than expecting them as fields of this class.
   */
  @NonNull
  public final FragmentExhibitorHeaderBinding header;

  @NonNull
  public final LinearLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final DefiniteTextView locations;

  @NonNull
  public final ConstraintLayout matchmakingContainer;

  @NonNull
  public final DefiniteTextView matchmakingTitle;

  @NonNull
  public final MaterialCardView meetingBtnContainer;

  @NonNull
  public final AppCompatTextView meetingIcon;

  @NonNull
  public final MaterialCardView messageBtnContainer;

  @NonNull
  public final AppCompatTextView messageIcon;

  @NonNull
  public final FrameLayout personExpandGradient;

  @NonNull
  public final FrameLayout productsList;

  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final DefiniteTextView productsTitle;

  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Another nested binding for an included layout; its buttons are fields of SocialButtonsBinding,
   * not of this class.
   */
  @NonNull
  public final SocialButtonsBinding socialButtonsContainer;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  /**
   * The star control is split across three references: the StateIconButton, its StarProgressGroup
   * and a separate ProgressBar. Code that changes one of them may need to keep the others
   * consistent.
   */
  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonGroup;

  @NonNull
  public final ProgressBar starProgress;

  @NonNull
  public final MaterialIconTextView tagsExpandBtn;

  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final DefiniteTextView tagsTitle;

  @NonNull
  public final LinearLayout tagsWrap;

  @NonNull
  public final FrameLayout teamListFragment;

  @NonNull
  public final ProgressBar teamProgressBar;

  @NonNull
  public final DefiniteTextView teamTitle;

  @NonNull
  public final LinearLayout teamWrap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final DefiniteTextView videoTitle;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final AppCompatImageView webIcon;

  @NonNull
  public final DefiniteTextView webLink;

  @NonNull
  public final ConstraintLayout wrapper;

  @Bindable
  protected ExhibitorProfileHandler mHandler;

  @Bindable
  protected ExhibitorProfileViewModel mModel;

  protected ActivityExhibitorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout brandsListFragment, ProgressBar brandsProgressBar,
      DefiniteTextView brandsTitle, LinearLayout brandsWrap, LinearLayout buttonsWrap,
      FlexboxLayout categories, CategoriesExpandedFrameLayout categoriesContainer,
      DefiniteTextView categoriesTitle, LinearLayout categoriesWrap, ProgressBar contentProgressBar,
      DefiniteTextView contentTitle, LinearLayout contentWrap, FrameLayout contentsList,
      RecyclerView customFieldsList, ExpandableTextView descriptionText,
      DefiniteTextView descriptionTitle, View descriptionTopSpace, LinearLayout descriptionWrap,
      CacheableExternalImage exhibitorImage, DefiniteTextView exhibitorTitle,
      MaterialIconTextView expandBtn, AppCompatTextView expandMatchmakingBtn,
      AppCompatTextView expandText, FragmentExhibitorHeaderBinding header, LinearLayout headerWrap,
      MaterialCardView imageWrap, DefiniteTextView locations, ConstraintLayout matchmakingContainer,
      DefiniteTextView matchmakingTitle, MaterialCardView meetingBtnContainer,
      AppCompatTextView meetingIcon, MaterialCardView messageBtnContainer,
      AppCompatTextView messageIcon, FrameLayout personExpandGradient, FrameLayout productsList,
      ProgressBar productsProgressBar, DefiniteTextView productsTitle, LinearLayout productsWrap,
      NestedScrollView scrollView, SocialButtonsBinding socialButtonsContainer,
      LinearLayout socialContainer, FlexboxLayout standsFlexBoxView, StateIconButton starButton,
      StarProgressGroup starButtonGroup, ProgressBar starProgress,
      MaterialIconTextView tagsExpandBtn, FlexboxLayout tagsFlexbox, DefiniteTextView tagsTitle,
      LinearLayout tagsWrap, FrameLayout teamListFragment, ProgressBar teamProgressBar,
      DefiniteTextView teamTitle, LinearLayout teamWrap, Toolbar toolbar,
      ConstraintLayout videoContainer, FrameLayout videoFragmentContainer,
      DefiniteTextView videoTitle, ConstraintLayout webContainer, AppCompatImageView webIcon,
      DefiniteTextView webLink, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandsListFragment = brandsListFragment;
    this.brandsProgressBar = brandsProgressBar;
    this.brandsTitle = brandsTitle;
    this.brandsWrap = brandsWrap;
    this.buttonsWrap = buttonsWrap;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.categoriesTitle = categoriesTitle;
    this.categoriesWrap = categoriesWrap;
    this.contentProgressBar = contentProgressBar;
    this.contentTitle = contentTitle;
    this.contentWrap = contentWrap;
    this.contentsList = contentsList;
    this.customFieldsList = customFieldsList;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.descriptionTopSpace = descriptionTopSpace;
    this.descriptionWrap = descriptionWrap;
    this.exhibitorImage = exhibitorImage;
    this.exhibitorTitle = exhibitorTitle;
    this.expandBtn = expandBtn;
    this.expandMatchmakingBtn = expandMatchmakingBtn;
    this.expandText = expandText;
    this.header = header;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.locations = locations;
    this.matchmakingContainer = matchmakingContainer;
    this.matchmakingTitle = matchmakingTitle;
    this.meetingBtnContainer = meetingBtnContainer;
    this.meetingIcon = meetingIcon;
    this.messageBtnContainer = messageBtnContainer;
    this.messageIcon = messageIcon;
    this.personExpandGradient = personExpandGradient;
    this.productsList = productsList;
    this.productsProgressBar = productsProgressBar;
    this.productsTitle = productsTitle;
    this.productsWrap = productsWrap;
    this.scrollView = scrollView;
    this.socialButtonsContainer = socialButtonsContainer;
    this.socialContainer = socialContainer;
    this.standsFlexBoxView = standsFlexBoxView;
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
    this.tagsExpandBtn = tagsExpandBtn;
    this.tagsFlexbox = tagsFlexbox;
    this.tagsTitle = tagsTitle;
    this.tagsWrap = tagsWrap;
    this.teamListFragment = teamListFragment;
    this.teamProgressBar = teamProgressBar;
    this.teamTitle = teamTitle;
    this.teamWrap = teamWrap;
    this.toolbar = toolbar;
    this.videoContainer = videoContainer;
    this.videoFragmentContainer = videoFragmentContainer;
    this.videoTitle = videoTitle;
    this.webContainer = webContainer;
    this.webIcon = webIcon;
    this.webLink = webLink;
    this.wrapper = wrapper;
  }

  /**
   * Abstract so the concrete binding decides how a new handler reaches the bound views. Passing
   * null is allowed by the annotation.
   */
  public abstract void setHandler(@Nullable ExhibitorProfileHandler handler);

  @Nullable
  public ExhibitorProfileHandler getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, but for the view model the layout expressions read from; null is
   * permitted.
   */
  public abstract void setModel(@Nullable ExhibitorProfileViewModel model);

  @Nullable
  public ExhibitorProfileViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates the profile layout under root, attaching it only when attachToRoot is true. It uses
   * whatever component was registered with DataBindingUtil.setDefaultComponent, which may be none.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this overload passes null as root and false for attachToRoot. The root view's
   * layout parameters from a parent are therefore not applied.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_exhibitor_profile, rather than inflating
   * a new hierarchy, using the default component.
   */
  @NonNull
  public static ActivityExhibitorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated three-argument overload forwards here.
   * The generic type argument on inflateInternal fixes the return type without a cast.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorProfileBinding>inflateInternal(inflater, R.layout.activity_exhibitor_profile, root, attachToRoot, component);
  }

  /**
   * Identical in effect to the four-argument overload called with a null root and attachToRoot
   * false. The single-argument inflate forwards here.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitorProfileBinding>inflateInternal(inflater, R.layout.activity_exhibitor_profile, null, false, component);
  }

  /**
   * Unlike inflateInternal, ViewDataBinding.bind returns the base type, so the result is cast. The
   * layout id tells it which binding to build for the given view.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExhibitorProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_exhibitor_profile);
  }
}
