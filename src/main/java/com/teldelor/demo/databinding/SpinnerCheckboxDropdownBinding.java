/*
 * Exposes a button, a checkbox and a text view from spinner_checkbox_dropdown as final non-null
 * fields. Every inflate or bind overload funnels into ViewDataBinding's helpers with that layout
 * id. The concrete subclass produced there walks the layout and fills these three fields through
 * the protected constructor, after which they never change.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.CustomCheckBox;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for spinner_checkbox_dropdown (root FrameLayout). It declares no binding variables and only exposes
 * views.
 */
public abstract class SpinnerCheckboxDropdownBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton buttonView;

  @NonNull
  public final CustomCheckBox checkboxView;

  @NonNull
  public final DefiniteTextView textView;

  /**
   * The three views arrive already cast to the app's own widget classes, and each is stored as
   * given.
   */
  protected SpinnerCheckboxDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteButton buttonView,
      CustomCheckBox checkboxView,
      DefiniteTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.checkboxView = checkboxView;
    this.textView = textView;
  }

  @NonNull
  public static SpinnerCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. With false, root only lends
    // layout parameters and does not receive the view.
    return ViewDataBinding.<SpinnerCheckboxDropdownBinding>inflateInternal(inflater, R.layout.spinner_checkbox_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<SpinnerCheckboxDropdownBinding>inflateInternal(inflater, R.layout.spinner_checkbox_dropdown, null, false, component);
  }

  public static SpinnerCheckboxDropdownBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerCheckboxDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this binding type. The view is expected to be the
    // root of spinner_checkbox_dropdown.
    return (SpinnerCheckboxDropdownBinding)bind(component, view, R.layout.spinner_checkbox_dropdown);
  }
}
