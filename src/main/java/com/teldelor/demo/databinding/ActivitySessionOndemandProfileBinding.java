/*
 * Declares the binding for the on-demand session profile layout. It holds a non-null reference to
 * each view the layout exposes, plus one bindable handler variable, and offers static factories
 * that either inflate the layout or attach to a view tree that is already inflated. The
 * constructor only stores the views it is handed, while a subclass supplies setHandler and the
 * binding logic. Callers get an instance through inflate or bind, then set the handler so that
 * user actions on the screen can reach it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.session.interfaces.OnlineSessionInteraction;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the class holding the dirty-flag and listener logic can extend it, while
 * callers only use the fields, getHandler and the factories declared here.
 */
public abstract class ActivitySessionOndemandProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView categoryContainer;

  @NonNull
  public final DefiniteTextView categoryTitle;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final DefiniteTextView dateText;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final AppCompatTextView infoExpand;

  @NonNull
  public final ExpandableTextView infoText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sessionContentWrap;

  @NonNull
  public final AppCompatImageView sessionLogoImage;

  @NonNull
  public final ProgressBar sessionProgressBar;

  @NonNull
  public final FrameLayout sessionSpeakersContent;

  @NonNull
  public final DefiniteTextView sessionSpeakersTitle;

  @NonNull
  public final ConstraintLayout sessionSpeakersWrap;

  @NonNull
  public final DefiniteTextView sessionTitle;

  @NonNull
  public final ProgressBar speakersProgressBar;

  @NonNull
  public final FrameLayout speakersTitleWrap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView watchContainer;

  @NonNull
  public final AppCompatTextView watchIcon;

  @NonNull
  public final DefiniteTextView watchTitle;

  @Bindable
  protected OnlineSessionInteraction mHandler;

  /**
   * Each view is stored under the parameter in the same position, so a subclass must pass them in
   * exactly this order. Several parameters share a type, such as the DefiniteTextView ones, so
   * swapping two of them still compiles but wires the wrong view to a field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivitySessionOndemandProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialCardView categoryContainer,
      DefiniteTextView categoryTitle, CoordinatorLayout content, DefiniteTextView dateText,
      LinearLayout descriptionContainer, AppCompatTextView infoExpand, ExpandableTextView infoText,
      NestedScrollView scrollView, LinearLayout sessionContentWrap,
      AppCompatImageView sessionLogoImage, ProgressBar sessionProgressBar,
      FrameLayout sessionSpeakersContent, DefiniteTextView sessionSpeakersTitle,
      ConstraintLayout sessionSpeakersWrap, DefiniteTextView sessionTitle,
      ProgressBar speakersProgressBar, FrameLayout speakersTitleWrap, Toolbar toolbar,
      MaterialCardView watchContainer, AppCompatTextView watchIcon, DefiniteTextView watchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryContainer = categoryContainer;
    this.categoryTitle = categoryTitle;
    this.content = content;
    this.dateText = dateText;
    this.descriptionContainer = descriptionContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.scrollView = scrollView;
    this.sessionContentWrap = sessionContentWrap;
    this.sessionLogoImage = sessionLogoImage;
    this.sessionProgressBar = sessionProgressBar;
    this.sessionSpeakersContent = sessionSpeakersContent;
    this.sessionSpeakersTitle = sessionSpeakersTitle;
    this.sessionSpeakersWrap = sessionSpeakersWrap;
    this.sessionTitle = sessionTitle;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersTitleWrap = speakersTitleWrap;
    this.toolbar = toolbar;
    this.watchContainer = watchContainer;
    this.watchIcon = watchIcon;
    this.watchTitle = watchTitle;
  }

  /**
   * Abstract because storing the handler must also mark the binding dirty and request a rebind,
   * which the subclass does.
   */
  public abstract void setHandler(@Nullable OnlineSessionInteraction handler);

  @Nullable
  public OnlineSessionInteraction getHandler() {
    // Null until setHandler has been called with a non-null value.
    return mHandler;
  }

  @NonNull
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // from a parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySessionOndemandProfileBinding>inflateInternal(inflater, R.layout.activity_session_ondemand_profile, null, false, component);
  }

  @NonNull
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the parent's layout params apply to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the binding is still returned
    // for the layout's own root view.
    return ViewDataBinding.<ActivitySessionOndemandProfileBinding>inflateInternal(inflater, R.layout.activity_session_ondemand_profile, root, attachToRoot, component);
  }

  public static ActivitySessionOndemandProfileBinding bind(@NonNull View view) {
    // For a view tree that was inflated without this binding, such as one set by an activity's
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionOndemandProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout id and the view; the cast assumes
    // the view came from this layout.
    return (ActivitySessionOndemandProfileBinding)bind(component, view, R.layout.activity_session_ondemand_profile);
  }
}
