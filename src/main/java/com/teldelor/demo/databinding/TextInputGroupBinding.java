/*
 * Typed view handle for the text_input_group layout. Every inflate and bind entry point ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.text_input_group and hands its
 * two views to the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component. The overloads that take a component are deprecated, so
 * callers normally use the shorter ones.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.demo.ui.views.CustomTextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for text_input_group. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class TextInputGroupBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor, so callers read them directly
   * instead of looking views up by id.
   */
  @NonNull
  public final CustomTextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textFieldLayout;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected TextInputGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CustomTextInputEditText textEdit,
      @NonNull TextInputLayout textFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEdit = textEdit;
    this.textFieldLayout = textFieldLayout;
  }

  @NonNull
  public static TextInputGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the new root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextInputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextInputGroupBinding>inflateInternal(inflater, R.layout.text_input_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TextInputGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.text_input_group through DataBindingUtil, which picks the
    // binding class registered for that layout id.
    return ViewDataBinding.<TextInputGroupBinding>inflateInternal(inflater, R.layout.text_input_group, root, attachToRoot, component);
  }

  @NonNull
  public static TextInputGroupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated text_input_group layout, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInputGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (TextInputGroupBinding)bind(component, view, R.layout.text_input_group);
  }
}
