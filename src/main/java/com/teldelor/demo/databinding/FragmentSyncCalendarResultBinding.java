/*
 * Describes the calendar-sync result screen as two nested bindings, one for the failure layout and
 * one for the success layout, rather than as single views. Its static inflate and bind factories
 * all pass R.layout.fragment_sync_calendar_result to ViewDataBinding, which builds the concrete
 * binding along with its two children; overloads without a component use DataBindingUtil's
 * default.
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
import com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBinding;
import com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBinding;

public abstract class FragmentSyncCalendarResultBinding extends ViewDataBinding {
  @NonNull
  public final FragmentSyncCalendarNoSuccessBinding syncNoSuccess;

  @NonNull
  public final FragmentSyncCalendarSuccessBinding syncSuccess;

  /**
   * Receives the child bindings the subclass has already built; callers reach child views through
   * them, e.g. syncNoSuccess.tryAgainBtn.
   */
  protected FragmentSyncCalendarResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSyncCalendarNoSuccessBinding syncNoSuccess,
      FragmentSyncCalendarSuccessBinding syncSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncNoSuccess = syncNoSuccess;
    this.syncSuccess = syncSuccess;
  }

  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root; false uses root only for layout
    // params.
    return ViewDataBinding.<FragmentSyncCalendarResultBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentSyncCalendarResultBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_result, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_sync_calendar_result layout.
   */
  public static FragmentSyncCalendarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSyncCalendarResultBinding)bind(component, view, R.layout.fragment_sync_calendar_result);
  }
}
