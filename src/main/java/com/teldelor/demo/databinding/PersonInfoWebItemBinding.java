/*
 * Gives typed access to the container and text views of person_info_web_item and the static calls
 * that inflate or bind it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, which pass
 * R.layout.person_info_web_item to ViewDataBinding. The result is a concrete subclass such as
 * PersonInfoWebItemBindingImpl.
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
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.InfoConstraintLayout;

public abstract class PersonInfoWebItemBinding extends ViewDataBinding {
  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final DefiniteTextView text;

  /**
   * The fields are set once here and are final, so later code cannot swap in another view.
   */
  protected PersonInfoWebItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoConstraintLayout container,
      DefiniteTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // parameters.
    return ViewDataBinding.<PersonInfoWebItemBinding>inflateInternal(inflater, R.layout.person_info_web_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoWebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is not in any
    // container yet.
    return ViewDataBinding.<PersonInfoWebItemBinding>inflateInternal(inflater, R.layout.person_info_web_item, null, false, component);
  }

  public static PersonInfoWebItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoWebItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonInfoWebItemBinding)bind(component, view, R.layout.person_info_web_item);
  }
}
