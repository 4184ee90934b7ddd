/*
 * Gives callers typed access to the container and text views of person_info_text_item, plus static
 * ways to inflate or bind that layout. Each overload ends in a ViewDataBinding call keyed by
 * R.layout.person_info_text_item, using the default component when none is passed. The object
 * returned is a concrete subclass, such as PersonInfoTextItemBindingImpl, that filled these fields
 * through the protected constructor.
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

public abstract class PersonInfoTextItemBinding extends ViewDataBinding {
  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final DefiniteTextView text;

  /**
   * _localFieldCount is the number of observed fields; both subclasses shown pass 0.
   */
  protected PersonInfoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoConstraintLayout container,
      DefiniteTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<PersonInfoTextItemBinding>inflateInternal(inflater, R.layout.person_info_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<PersonInfoTextItemBinding>inflateInternal(inflater, R.layout.person_info_text_item, null, false, component);
  }

  public static PersonInfoTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonInfoTextItemBinding)bind(component, view, R.layout.person_info_text_item);
  }
}
