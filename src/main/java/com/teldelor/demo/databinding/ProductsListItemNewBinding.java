/*
 * Declares the views of the products_list_item_new layout as public final fields and offers static
 * ways to inflate that layout or bind an already inflated view. Each inflate and bind overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload. That overload hands the layout id to ViewDataBinding, which produces a
 * concrete subclass whose constructor fills these fields. No binding variables are declared, so
 * callers use the binding only to reach views.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.StarContainerBinding;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class ProductsListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final DefiniteTextView description;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final DefiniteTextView name;

  @NonNull
  public final MaterialIconTextView productCheckIcon;

  @NonNull
  public final MaterialCardView productCheckIconWrap;

  @NonNull
  public final FrameLayout productCheckIconWrapView;

  /**
   * Unlike the other fields, this is the binding object of an included layout, not a View; its own
   * views are reached through it.
   */
  @NonNull
  public final StarContainerBinding starContainer;

  @NonNull
  public final FrameLayout starWrap;

  @NonNull
  public final MaterialCardView wrapper;

  /**
   * Subclasses pass views in this fixed order. Swapping two arguments of the same type, such as
   * description and name, would compile but bind the wrong views.
   */
  protected ProductsListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2,
      DefiniteTextView description,
      CacheableExternalImage image,
      MaterialCardView imageWrap,
      DefiniteTextView name,
      MaterialIconTextView productCheckIcon,
      MaterialCardView productCheckIconWrap,
      FrameLayout productCheckIconWrapView,
      StarContainerBinding starContainer,
      FrameLayout starWrap,
      MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.description = description;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.productCheckIcon = productCheckIcon;
    this.productCheckIconWrap = productCheckIconWrap;
    this.productCheckIconWrapView = productCheckIconWrapView;
    this.starContainer = starContainer;
    this.starWrap = starWrap;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: with true the new root is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ProductsListItemNewBinding>inflateInternal(inflater, R.layout.products_list_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ProductsListItemNewBinding>inflateInternal(inflater, R.layout.products_list_item_new, null, false, component);
  }

  public static ProductsListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from products_list_item_new; the layout id tells
    // ViewDataBinding which binding to build.
    return (ProductsListItemNewBinding)bind(component, view, R.layout.products_list_item_new);
  }
}
