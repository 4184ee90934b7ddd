/*
 * Declares the binding contract for the calendar sync success layout: public view references, plus
 * two variables, isGoogle and calendarName, whose setters concrete subclasses implement. The
 * getters read the protected fields that those setters write. The static inflate and bind
 * factories all use the layout id, and the overloads without a component fall back to
 * DataBindingUtil's default component. The data binding library supplies the concrete subclass
 * that fills the view fields and computes text and icons from the two variables.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSyncCalendarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backToScheduleBtn;

  @NonNull
  public final MaterialButton goToCalendarBtn;

  /**
   * Nullable because one concrete subclass passes null here, while another supplies a real
   * Guideline.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final DefiniteTextView noSuccessDescription;

  @NonNull
  public final ImageView noSuccessIco;

  @NonNull
  public final DefiniteTextView noSuccessTitle;

  @NonNull
  public final ConstraintLayout syncSuccessCont;

  /**
   * Written by subclass setters before they request a rebind, and read again when bindings
   * execute.
   */
  protected Boolean mIsGoogle;

  protected String mCalendarName;

  protected FragmentSyncCalendarSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backToScheduleBtn, MaterialButton goToCalendarBtn,
      Guideline guideline, DefiniteTextView noSuccessDescription, ImageView noSuccessIco,
      DefiniteTextView noSuccessTitle, ConstraintLayout syncSuccessCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToScheduleBtn = backToScheduleBtn;
    this.goToCalendarBtn = goToCalendarBtn;
    this.guideline = guideline;
    this.noSuccessDescription = noSuccessDescription;
    this.noSuccessIco = noSuccessIco;
    this.noSuccessTitle = noSuccessTitle;
    this.syncSuccessCont = syncSuccessCont;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers and request a rebind; the
   * views change only when bindings execute.
   */
  public abstract void setIsGoogle(@Nullable Boolean isGoogle);

  @Nullable
  public Boolean getIsGoogle() {
    return mIsGoogle;
  }

  public abstract void setCalendarName(@Nullable String calendarName);

  @Nullable
  public String getCalendarName() {
    return mCalendarName;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding produced for the inflated
    // view.
    return ViewDataBinding.<FragmentSyncCalendarSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment.
    return ViewDataBinding.<FragmentSyncCalendarSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_success, null, false, component);
  }

  public static FragmentSyncCalendarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the
    // fragment_sync_calendar_success layout.
    return (FragmentSyncCalendarSuccessBinding)bind(component, view, R.layout.fragment_sync_calendar_success);
  }
}
