/*
 * Declares the typed handle for the product page layout. Twenty-nine public final fields, each a
 * view or a nested binding from the layout, are set once in the constructor and never reassigned.
 * Two of them, bigButtonIncluded and exhibitorCellView, are bindings of included layouts rather
 * than views, so their inner views are reached through those bindings. Static inflate and bind
 * methods create instances through the data binding library with R.layout.activity_product_pr and,
 * unless one is given, the default component. The subclass supplies the views in constructor
 * order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.ConnectionBigButtonBinding;
import com.teldelor.demo.databinding.PersonListItemBinding;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;

/**
 * The constructor is protected, so instances come only from the static factories below or from a
 * subclass.
 */
public abstract class ActivityProductPrBinding extends ViewDataBinding {
  /**
   * Every field is annotated non-null, so a layout change that drops one of these views would
   * break the subclass's slot casts rather than leave a null here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout contentWrapView;

  @NonNull
  public final LinearLayout contentScrollWrap;

  @NonNull
  public final CacheableExternalImage productImage;

  @NonNull
  public final DefiniteTextView productTitle;

  /**
   * A binding for the included connection_big_button layout, not a View. Its views and pending
   * state belong to that binding.
   */
  @NonNull
  public final ConnectionBigButtonBinding bigButtonIncluded;

  @NonNull
  public final LinearLayout descriptionWrap;

  @NonNull
  public final ExpandableTextView productDescription;

  @NonNull
  public final MaterialIconTextView expandBtn;

  @NonNull
  public final AppCompatTextView expandText;

  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final CategoriesExpandedFrameLayout categoriesContainer;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final DefiniteTextView videoTitle;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final LinearLayout customInfoWrapView;

  @NonNull
  public final DefiniteTextView customInfoTitle;

  /**
   * No adapter is set in this class; code that uses the binding attaches one.
   */
  @NonNull
  public final RecyclerView customInfoListView;

  @NonNull
  public final LinearLayout exhibitorWrap;

  @NonNull
  public final DefiniteTextView exhibitorHeaderTitle;

  /**
   * Binding for the included person_list_item layout, filled from slot 21 of the concrete
   * binding's array.
   */
  @NonNull
  public final PersonListItemBinding exhibitorCellView;

  @NonNull
  public final LinearLayout brandsWrap;

  @NonNull
  public final DefiniteTextView brandsTitle;

  @NonNull
  public final ProgressBar brandsProgressBar;

  @NonNull
  public final FrameLayout brandsListFragment;

  @NonNull
  public final LinearLayout contentWrap;

  @NonNull
  public final DefiniteTextView contentTitle;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final FrameLayout contentsList;

  /**
   * Arguments must arrive in field order. ActivityProductPrBindingImpl casts its array slots 1 to
   * 29 in exactly this order, with the two included bindings at positions 6 and 21.
   */
  protected ActivityProductPrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ConstraintLayout contentWrapView,
      LinearLayout contentScrollWrap,
      CacheableExternalImage productImage,
      DefiniteTextView productTitle,
      ConnectionBigButtonBinding bigButtonIncluded,
      LinearLayout descriptionWrap,
      ExpandableTextView productDescription,
      MaterialIconTextView expandBtn,
      AppCompatTextView expandText,
      FlexboxLayout categories,
      CategoriesExpandedFrameLayout categoriesContainer,
      ConstraintLayout videoContainer,
      DefiniteTextView videoTitle,
      FrameLayout videoFragmentContainer,
      LinearLayout customInfoWrapView,
      DefiniteTextView customInfoTitle,
      RecyclerView customInfoListView,
      LinearLayout exhibitorWrap,
      DefiniteTextView exhibitorHeaderTitle,
      PersonListItemBinding exhibitorCellView,
      LinearLayout brandsWrap,
      DefiniteTextView brandsTitle,
      ProgressBar brandsProgressBar,
      FrameLayout brandsListFragment,
      LinearLayout contentWrap,
      DefiniteTextView contentTitle,
      ProgressBar contentProgressBar,
      FrameLayout contentsList) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // product binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentWrapView = contentWrapView;
    this.contentScrollWrap = contentScrollWrap;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.bigButtonIncluded = bigButtonIncluded;
    this.descriptionWrap = descriptionWrap;
    this.productDescription = productDescription;
    this.expandBtn = expandBtn;
    this.expandText = expandText;
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.videoContainer = videoContainer;
    this.videoTitle = videoTitle;
    this.videoFragmentContainer = videoFragmentContainer;
    this.customInfoWrapView = customInfoWrapView;
    this.customInfoTitle = customInfoTitle;
    this.customInfoListView = customInfoListView;
    this.exhibitorWrap = exhibitorWrap;
    this.exhibitorHeaderTitle = exhibitorHeaderTitle;
    this.exhibitorCellView = exhibitorCellView;
    this.brandsWrap = brandsWrap;
    this.brandsTitle = brandsTitle;
    this.brandsProgressBar = brandsProgressBar;
    this.brandsListFragment = brandsListFragment;
    this.contentWrap = contentWrap;
    this.contentTitle = contentTitle;
    this.contentProgressBar = contentProgressBar;
    this.contentsList = contentsList;
  }

  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params and the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded as is to inflateInternal together with the
    // product layout id.
    return ViewDataBinding.<ActivityProductPrBinding>inflateInternal(inflater, R.layout.activity_product_pr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root view's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityProductPrBinding>inflateInternal(inflater, R.layout.activity_product_pr, null, false, component);
  }

  public static ActivityProductPrBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_product_pr; the library's bind call chooses
    // the binding class from the layout id.
    return (ActivityProductPrBinding)bind(component, view, R.layout.activity_product_pr);
  }
}
