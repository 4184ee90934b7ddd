/*
 * Holds the card, radio button and title views of the wizard table row as final fields. It also
 * offers inflate and bind factories for R.layout.meeting_wizard_table_item. Each public factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that calls into ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomRadioButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingWizardTableItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final CustomRadioButton selectRadio;

  @NonNull
  public final DefiniteTextView tableTitle;

  /**
   * Stores the three views in order; the order must match the casts the subclass makes from its
   * binding array.
   */
  protected MeetingWizardTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container,
      CustomRadioButton selectRadio,
      DefiniteTextView tableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectRadio = selectRadio;
    this.tableTitle = tableTitle;
  }

  @NonNull
  public static MeetingWizardTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form of the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingWizardTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go to the inflater unchanged.
    return ViewDataBinding.<MeetingWizardTableItemBinding>inflateInternal(inflater, R.layout.meeting_wizard_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingWizardTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingWizardTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the row is built without a parent and must be added to one by the
    // caller.
    return ViewDataBinding.<MeetingWizardTableItemBinding>inflateInternal(inflater, R.layout.meeting_wizard_table_item, null, false, component);
  }

  public static MeetingWizardTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingWizardTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout.
    return (MeetingWizardTableItemBinding)bind(component, view, R.layout.meeting_wizard_table_item);
  }
}
