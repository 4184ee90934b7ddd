/*
 * Exposes the two DefiniteTextView children of modal_bottom_sheet_sync_to_calendar, exportDataBtn
 * and syncToCalendarBtn, and creates bindings for that layout. Inflate and bind overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to deprecated variants.
 * Those variants pass the layout id to ViewDataBinding, which builds the concrete binding and
 * fills both final fields through the protected constructor.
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

public abstract class ModalBottomSheetSyncToCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView exportDataBtn;

  @NonNull
  public final DefiniteTextView syncToCalendarBtn;

  /**
   * The views arrive positionally from the concrete subclass, exportDataBtn first and
   * syncToCalendarBtn second.
   */
  protected ModalBottomSheetSyncToCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView exportDataBtn,
      DefiniteTextView syncToCalendarBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportDataBtn = exportDataBtn;
    this.syncToCalendarBtn = syncToCalendarBtn;
  }

  @NonNull
  public static ModalBottomSheetSyncToCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalBottomSheetSyncToCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ModalBottomSheetSyncToCalendarBinding>inflateInternal(inflater, R.layout.modal_bottom_sheet_sync_to_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ModalBottomSheetSyncToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalBottomSheetSyncToCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ModalBottomSheetSyncToCalendarBinding>inflateInternal(inflater, R.layout.modal_bottom_sheet_sync_to_calendar, null, false, component);
  }

  public static ModalBottomSheetSyncToCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalBottomSheetSyncToCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind; the cast assumes view was
    // inflated from modal_bottom_sheet_sync_to_calendar.
    return (ModalBottomSheetSyncToCalendarBinding)bind(component, view, R.layout.modal_bottom_sheet_sync_to_calendar);
  }
}
