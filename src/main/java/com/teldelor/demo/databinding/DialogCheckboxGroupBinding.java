/*
 * Exposes the title, the buttonsScroll frame and the cancel and ok buttons of
 * dialog_checkbox_group as final fields, with static factories that inflate the layout or wrap a
 * tree already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the matching overload that takes one. Those
 * overloads either inflate the layout or bind an existing view.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for dialog_checkbox_group. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class DialogCheckboxGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonsScroll;

  @NonNull
  public final DefiniteButton cancelButton;

  @NonNull
  public final DefiniteButton okButton;

  @NonNull
  public final DefiniteTextView title;

  /**
   * All four views are required: the subclass casts them from the mapped tree, and each field is
   * set once here.
   */
  protected DialogCheckboxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout buttonsScroll,
      @NonNull DefiniteButton cancelButton,
      @NonNull DefiniteButton okButton,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsScroll = buttonsScroll;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static DialogCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload, so the tree has no parent and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the new root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<DialogCheckboxGroupBinding>inflateInternal(inflater, R.layout.dialog_checkbox_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as well as being bound.
    return ViewDataBinding.<DialogCheckboxGroupBinding>inflateInternal(inflater, R.layout.dialog_checkbox_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckboxGroupBinding bind(@NonNull View view) {
    // Uses the default component; the view passed must be the root of a dialog_checkbox_group
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckboxGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (DialogCheckboxGroupBinding)bind(component, view, R.layout.dialog_checkbox_group);
  }
}
