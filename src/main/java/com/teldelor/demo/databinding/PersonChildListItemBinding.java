/*
 * Exposes the CacheableExternalImage and the three DefiniteTextView children of the
 * person_child_list_item layout as final fields. Static factories inflate that layout or bind a
 * view already built from it. Overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated ones, which call into ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class PersonChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final DefiniteTextView name;

  @NonNull
  public final DefiniteTextView secondField;

  @NonNull
  public final DefiniteTextView thirdField;

  /**
   * The three DefiniteTextView parameters share a type, so a subclass that passes them out of
   * order still compiles but wires name, secondField and thirdField to the wrong views.
   */
  protected PersonChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CacheableExternalImage image,
      DefiniteTextView name,
      DefiniteTextView secondField,
      DefiniteTextView thirdField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.secondField = secondField;
    this.thirdField = thirdField;
  }

  @NonNull
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater use its layout params even when attachToRoot is false.
    return ViewDataBinding.<PersonChildListItemBinding>inflateInternal(inflater, R.layout.person_child_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonChildListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<PersonChildListItemBinding>inflateInternal(inflater, R.layout.person_child_list_item, null, false, component);
  }

  public static PersonChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonChildListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from person_child_list_item, and the result is cast to this
    // type.
    return (PersonChildListItemBinding)bind(component, view, R.layout.person_child_list_item);
  }
}
