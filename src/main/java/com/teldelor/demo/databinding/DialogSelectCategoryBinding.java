/*
 * Exposes the seven views of the category-selection layout (a RadioGroup, four RadioButtons, and
 * cancel and OK buttons) and builds instances by inflating dialog_select_category or wrapping a
 * view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the inherited bind, keyed by that layout id, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.teldelor.demo.ui.views.DefiniteButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for dialog_select_category. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class DialogSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton cancelButton;

  @NonNull
  public final RadioButton categoryClient;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final RadioButton categoryOther;

  @NonNull
  public final RadioButton categoryPartner;

  @NonNull
  public final RadioButton categorySupplier;

  @NonNull
  public final DefiniteButton okButton;

  /**
   * Arguments follow alphabetical field order, not layout order; four share RadioButton and two
   * share DefiniteButton, so a swapped argument compiles and silently binds the wrong view to a
   * field.
   */
  protected DialogSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteButton cancelButton,
      @NonNull RadioButton categoryClient,
      @NonNull RadioGroup categoryGroup,
      @NonNull RadioButton categoryOther,
      @NonNull RadioButton categoryPartner,
      @NonNull RadioButton categorySupplier,
      @NonNull DefiniteButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.categoryClient = categoryClient;
    this.categoryGroup = categoryGroup;
    this.categoryOther = categoryOther;
    this.categoryPartner = categoryPartner;
    this.categorySupplier = categorySupplier;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and its layout_
    // attributes apply only once a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCategoryBinding>inflateInternal(inflater, R.layout.dialog_select_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null attachToRoot is ignored; with root set and attachToRoot true, the inflated
    // views are added to root.
    return ViewDataBinding.<DialogSelectCategoryBinding>inflateInternal(inflater, R.layout.dialog_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCategoryBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated dialog_select_category hierarchy; the default
    // component is forwarded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (DialogSelectCategoryBinding)bind(component, view, R.layout.dialog_select_category);
  }
}
