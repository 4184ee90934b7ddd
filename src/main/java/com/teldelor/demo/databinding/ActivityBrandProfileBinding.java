/*
 * Declares typed references to the views of the activity_brand_profile layout and the handler
 * variable bound to it, plus static entry points that create or attach a binding. Callers use an
 * inflate overload to build a fresh view tree, or bind to wrap a tree that is already inflated.
 * Both paths go through ViewDataBinding with R.layout.activity_brand_profile, and a concrete
 * subclass fills every field through the protected constructor. setHandler is left abstract so the
 * subclass can flag the handler for rebinding, while getHandler just returns the stored value.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.brand.BrandProfileHandler;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding. Only mHandler changes after construction.
 */
public abstract class ActivityBrandProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field is the binding of an included layout, not a plain view, so its views are reached
   * through it. The subclass keeps it rebinding and lifecycle-aware together with this binding.
   */
  @NonNull
  public final ConnectionBigButtonBinding bigButtonIncluded;

  @NonNull
  public final CacheableExternalImage brandImage;

  @NonNull
  public final DefiniteTextView brandTitle;

  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final CategoriesExpandedFrameLayout categoriesContainer;

  @NonNull
  public final DefiniteTextView categoriesTitle;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final DefiniteTextView descriptionTitle;

  @NonNull
  public final LinearLayout descriptionWrap;

  /**
   * This is also the binding of an included layout and is treated the same way as
   * bigButtonIncluded.
   */
  @NonNull
  public final PersonListItemBinding exhibitorCellView;

  @NonNull
  public final LinearLayout exhibitorWrap;

  @NonNull
  public final DefiniteTextView exhibitorsTitle;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final AppCompatTextView expandText;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapper;

  @Bindable
  protected BrandProfileHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the implementation passes two, one for each included binding. The views arrive already looked
   * up, so this constructor only stores them.
   */
  protected ActivityBrandProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConnectionBigButtonBinding bigButtonIncluded,
      CacheableExternalImage brandImage, DefiniteTextView brandTitle, FlexboxLayout categories,
      CategoriesExpandedFrameLayout categoriesContainer, DefiniteTextView categoriesTitle,
      LinearLayout categoriesWrap, ExpandableTextView descriptionText,
      DefiniteTextView descriptionTitle, LinearLayout descriptionWrap,
      PersonListItemBinding exhibitorCellView, LinearLayout exhibitorWrap,
      DefiniteTextView exhibitorsTitle, MaterialIconTextView expandBtn,
      AppCompatTextView expandText, ConstraintLayout headerWrap, MaterialCardView imageWrap,
      FrameLayout personExpandGradient, FrameLayout productsList, ProgressBar productsProgressBar,
      DefiniteTextView productsTitle, LinearLayout productsWrap, NestedScrollView scrollView,
      Toolbar toolbar, LinearLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bigButtonIncluded = bigButtonIncluded;
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.categoriesTitle = categoriesTitle;
    this.categoriesWrap = categoriesWrap;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.descriptionWrap = descriptionWrap;
    this.exhibitorCellView = exhibitorCellView;
    this.exhibitorWrap = exhibitorWrap;
    this.exhibitorsTitle = exhibitorsTitle;
    this.expandBtn = expandBtn;
    this.expandText = expandText;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.personExpandGradient = personExpandGradient;
    this.productsList = productsList;
    this.productsProgressBar = productsProgressBar;
    this.productsTitle = productsTitle;
    this.productsWrap = productsWrap;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.wrapper = wrapper;
  }

  /**
   * It is abstract so the subclass can both store the value and mark it dirty. A call schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setHandler(@Nullable BrandProfileHandler handler);

  @Nullable
  public BrandProfileHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component. Every inflate path ends either here or in
   * the root-less overload, and both pass the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandProfileBinding>inflateInternal(inflater, R.layout.activity_brand_profile, root, attachToRoot, component);
  }

  /**
   * Root-less form. It ends in inflateInternal with a null root and attachToRoot false, so the
   * returned root view is not attached to any parent.
   */
  @NonNull
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandProfileBinding>inflateInternal(inflater, R.layout.activity_brand_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static ActivityBrandProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view coming from activity_brand_profile, which is the layout id passed
   * to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityBrandProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandProfileBinding)bind(component, view, R.layout.activity_brand_profile);
  }
}
