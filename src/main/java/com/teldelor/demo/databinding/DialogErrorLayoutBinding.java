/*
 * Holds the five views of the error-dialog layout (an icon view, title and message text views, and
 * confirm and negative buttons) and supplies static factories that inflate dialog_error_layout or
 * wrap a view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in the inherited bind, both keyed by that layout id, with
 * DataBindingUtil.getDefaultComponent() standing in when no component is passed.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for dialog_error_layout. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class DialogErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton confirmButton;

  @NonNull
  public final MaterialIconTextView errorIcon;

  @NonNull
  public final DefiniteTextView message;

  @NonNull
  public final DefiniteButton negativeButton;

  @NonNull
  public final DefiniteTextView title;

  /**
   * confirmButton and negativeButton share DefiniteButton, and message and title share
   * DefiniteTextView, so the alphabetical argument order is the only guard against a swap that
   * still compiles.
   */
  protected DialogErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteButton confirmButton,
      @NonNull MaterialIconTextView errorIcon,
      @NonNull DefiniteTextView message,
      @NonNull DefiniteButton negativeButton,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.errorIcon = errorIcon;
    this.message = message;
    this.negativeButton = negativeButton;
    this.title = title;
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflated root is detached and its layout_ attributes
    // take effect only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_error_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null attachToRoot is ignored; when root is set and attachToRoot is true, the
    // inflated views are added to it.
    return ViewDataBinding.<DialogErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (DialogErrorLayoutBinding)bind(component, view, R.layout.dialog_error_layout);
  }
}
