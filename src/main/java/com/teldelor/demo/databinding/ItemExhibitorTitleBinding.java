/*
 * Gives typed access to the four id'd views of item_exhibitor_title: a ConstraintLayout, a
 * MaterialCardView, a CacheableExternalImage and a DefiniteTextView. It also provides the static
 * ways to obtain that holder. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, optionally under a parent. The bind overloads attach to a view
 * already inflated from that layout. The constructor keeps views that were located elsewhere, in
 * field order.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ItemExhibitorTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final DefiniteTextView tvExhibitorTitle;

  /**
   * Views must be passed in the declared field order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemExhibitorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      MaterialCardView imageWrap,
      CacheableExternalImage logoImage,
      DefiniteTextView tvExhibitorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageWrap = imageWrap;
    this.logoImage = logoImage;
    this.tvExhibitorTitle = tvExhibitorTitle;
  }

  @NonNull
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root now; false borrows only root's layout params.
    return ViewDataBinding.<ItemExhibitorTitleBinding>inflateInternal(inflater, R.layout.item_exhibitor_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root and no parent layout
    // params apply.
    return ViewDataBinding.<ItemExhibitorTitleBinding>inflateInternal(inflater, R.layout.item_exhibitor_title, null, false, component);
  }

  public static ItemExhibitorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitorTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_exhibitor_title, whose layout id
    // selects the binding class.
    return (ItemExhibitorTitleBinding)bind(component, view, R.layout.item_exhibitor_title);
  }
}
