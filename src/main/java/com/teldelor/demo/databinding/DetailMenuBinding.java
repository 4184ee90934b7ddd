/*
 * Exposes the four id-bearing views of the detail_menu layout (a frame, an image, an icon text and
 * a title) as final fields, and offers static factories that either inflate that layout or attach
 * to a tree already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding for that layout and returns it
 * typed as this class.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for detail_menu (root LinearLayout). It declares no binding variables and only exposes
 * views.
 */
public abstract class DetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialIconTextView iconText;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Subclasses pass views already found in the inflated tree and cast to their types, so each
   * field is set once here and never changes afterwards.
   */
  protected DetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout iconGroup,
      ImageView iconImage,
      MaterialIconTextView iconText,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGroup = iconGroup;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.title = title;
  }

  @NonNull
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.detail_menu selects the binding class, so the result is the concrete subclass built
    // for this layout.
    return ViewDataBinding.<DetailMenuBinding>inflateInternal(inflater, R.layout.detail_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no layout parameters
    // from any parent.
    return ViewDataBinding.<DetailMenuBinding>inflateInternal(inflater, R.layout.detail_menu, null, false, component);
  }

  public static DetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a detail_menu tree, because the layout id
    // decides which binding class is built.
    return (DetailMenuBinding)bind(component, view, R.layout.detail_menu);
  }
}
