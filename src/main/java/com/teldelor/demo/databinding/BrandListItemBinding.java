/*
 * Gives typed access to the views of the brand_list_item layout: two DefiniteTextView labels, a
 * CacheableExternalImage, two MaterialCardView containers, a FrameLayout, a LinearLayout and the
 * binding of an included star layout. The inflate overloads create the tree from brand_list_item,
 * and the bind overloads wrap a tree that was already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete binding and passes in the views it found. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.StarContainerBinding;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class BrandListItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView brandName;

  @NonNull
  public final DefiniteTextView brandTitle;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final MaterialCardView imageWrap;

  /**
   * Holds the binding of an included layout, not a view; the views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final StarContainerBinding starContainer;

  @NonNull
  public final FrameLayout starWrap;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final MaterialCardView wrapper;

  /**
   * Subclasses pass every located view, plus the included layout's binding, in this fixed order;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected BrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView brandName,
      DefiniteTextView brandTitle,
      CacheableExternalImage image,
      MaterialCardView imageWrap,
      StarContainerBinding starContainer,
      FrameLayout starWrap,
      LinearLayout titleContainer,
      MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.brandTitle = brandTitle;
    this.image = image;
    this.imageWrap = imageWrap;
    this.starContainer = starContainer;
    this.starWrap = starWrap;
    this.titleContainer = titleContainer;
    this.wrapper = wrapper;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated item to root; with false, root only
    // supplies layout parameters, which suits list items a container attaches itself.
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, R.layout.brand_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and its root gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, R.layout.brand_list_item, null, false, component);
  }

  public static BrandListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the brand_list_item id to pick the binding class for the view; the
    // result is cast to this type.
    return (BrandListItemBinding)bind(component, view, R.layout.brand_list_item);
  }
}
