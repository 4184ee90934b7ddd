/*
 * Exposes the views of the company profile layout as public final fields, so fragment code can
 * reach the header, description, categories and the team, products, content and brands sections
 * without lookups. The static inflate and bind methods create instances by handing the
 * fragment_profile_company layout id to ViewDataBinding, which returns the binding subclass built
 * for that id. The protected constructor just stores the views that subclass passes in. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;

/**
 * Abstract, so a subclass decides how the views are found; each field here is assigned once in the
 * constructor and marked non-null.
 */
public abstract class FragmentProfileCompanyBinding extends ViewDataBinding {
  /**
   * Each field below is filled from the view carrying the matching id in the layout; for example
   * profileImage comes from R.id.profile_image, which the implementation maps to slot 1 of its
   * bindings array.
   */
  @NonNull
  public final CacheableExternalImage profileImage;

  @NonNull
  public final MaterialCardView editIconView;

  @NonNull
  public final MaterialIconTextView editIcon;

  @NonNull
  public final DefiniteTextView exhibitorTitle;

  @NonNull
  public final DefiniteTextView locations;

  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  @NonNull
  public final LinearLayout favoritesWrap;

  @NonNull
  public final LinearLayout scheduleWrap;

  @NonNull
  public final DefiniteTextView descriptionTitle;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final AppCompatTextView expandText;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final CategoriesExpandedFrameLayout categoriesContainer;

  @NonNull
  public final LinearLayout teamWrap;

  @NonNull
  public final ProgressBar teamProgressBar;

  @NonNull
  public final FrameLayout teamListFragment;

  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final DefiniteTextView productsTitle;

  @NonNull
  public final ProgressBar productsProgressBar;

  @NonNull
  public final FrameLayout productsList;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final DefiniteTextView contentTitle;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final FrameLayout contentsList;

  @NonNull
  public final LinearLayout brandsWrap;

  @NonNull
  public final DefiniteTextView brandsTitle;

  @NonNull
  public final ProgressBar brandsProgressBar;

  @NonNull
  public final FrameLayout brandsListFragment;

  /**
   * _localFieldCount sizes the superclass table of observed fields. The view parameters are taken
   * positionally, so their order must match the order in which the implementation passes its cast
   * views.
   */
  protected FragmentProfileCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CacheableExternalImage profileImage,
      MaterialCardView editIconView,
      MaterialIconTextView editIcon,
      DefiniteTextView exhibitorTitle,
      DefiniteTextView locations,
      FlexboxLayout standsFlexBoxView,
      LinearLayout favoritesWrap,
      LinearLayout scheduleWrap,
      DefiniteTextView descriptionTitle,
      ExpandableTextView descriptionText,
      MaterialIconTextView expandBtn,
      AppCompatTextView expandText,
      LinearLayout categoriesWrap,
      FlexboxLayout categories,
      CategoriesExpandedFrameLayout categoriesContainer,
      LinearLayout teamWrap,
      ProgressBar teamProgressBar,
      FrameLayout teamListFragment,
      LinearLayout productsWrap,
      DefiniteTextView productsTitle,
      ProgressBar productsProgressBar,
      FrameLayout productsList,
      LinearLayout contentWrap,
      DefiniteTextView contentTitle,
      ProgressBar contentProgressBar,
      FrameLayout contentsList,
      LinearLayout brandsWrap,
      DefiniteTextView brandsTitle,
      ProgressBar brandsProgressBar,
      FrameLayout brandsListFragment) {
    // Java requires this call first, so the field assignments below run after the superclass has
    // stored the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.editIconView = editIconView;
    this.editIcon = editIcon;
    this.exhibitorTitle = exhibitorTitle;
    this.locations = locations;
    this.standsFlexBoxView = standsFlexBoxView;
    this.favoritesWrap = favoritesWrap;
    this.scheduleWrap = scheduleWrap;
    this.descriptionTitle = descriptionTitle;
    this.descriptionText = descriptionText;
    this.expandBtn = expandBtn;
    this.expandText = expandText;
    this.categoriesWrap = categoriesWrap;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.teamWrap = teamWrap;
    this.teamProgressBar = teamProgressBar;
    this.teamListFragment = teamListFragment;
    this.productsWrap = productsWrap;
    this.productsTitle = productsTitle;
    this.productsProgressBar = productsProgressBar;
    this.productsList = productsList;
    this.contentWrap = contentWrap;
    this.contentTitle = contentTitle;
    this.contentProgressBar = contentProgressBar;
    this.contentsList = contentsList;
    this.brandsWrap = brandsWrap;
    this.brandsTitle = brandsTitle;
    this.brandsProgressBar = brandsProgressBar;
    this.brandsListFragment = brandsListFragment;
  }

  @NonNull
  public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile_company and binds it; when attachToRoot
    // is false, root only supplies layout params and the returned view is left unattached.
    return ViewDataBinding.<FragmentProfileCompanyBinding>inflateInternal(inflater, R.layout.fragment_profile_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated detached, as in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view gets no layout params from a container, and the
    // caller must add it to one itself.
    return ViewDataBinding.<FragmentProfileCompanyBinding>inflateInternal(inflater, R.layout.fragment_profile_company, null, false, component);
  }

  public static FragmentProfileCompanyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_company; the superclass builds
    // the binding registered for that layout id.
    return (FragmentProfileCompanyBinding)bind(component, view, R.layout.fragment_profile_company);
  }
}
