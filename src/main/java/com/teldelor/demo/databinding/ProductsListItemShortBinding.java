/*
 * Exposes the seven views of the products_list_item_short layout, from the wrapper LinearLayout
 * down to the StarProgressGroup, as public final fields, with static inflate and bind entry
 * points. Overloads without a component add the default DataBindingUtil component and delegate to
 * the deprecated overloads. Those pass R.layout.products_list_item_short to ViewDataBinding so
 * that it builds the concrete binding. No binding variables exist; the class only gives typed
 * access to views.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class ProductsListItemShortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup productStarIconWrapView;

  /**
   * Argument order must match the slot order used by subclasses. name and description share the
   * TextView type, so a swap would compile and bind the wrong views.
   */
  protected ProductsListItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapper,
      MaterialCardView imageWrap,
      CacheableExternalImage image,
      TextView name,
      TextView description,
      StateIconButton starButton,
      StarProgressGroup productStarIconWrapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
    this.imageWrap = imageWrap;
    this.image = image;
    this.name = name;
    this.description = description;
    this.starButton = starButton;
    this.productStarIconWrapView = productStarIconWrapView;
  }

  @NonNull
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<ProductsListItemShortBinding>inflateInternal(inflater, R.layout.products_list_item_short, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller adds it.
    return ViewDataBinding.<ProductsListItemShortBinding>inflateInternal(inflater, R.layout.products_list_item_short, null, false, component);
  }

  public static ProductsListItemShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListItemShortBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from products_list_item_short; the cast relies on that layout
    // id yielding this binding type.
    return (ProductsListItemShortBinding)bind(component, view, R.layout.products_list_item_short);
  }
}
