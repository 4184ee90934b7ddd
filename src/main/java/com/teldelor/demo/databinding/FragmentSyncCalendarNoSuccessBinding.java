package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class FragmentSyncCalendarNoSuccessBinding extends ViewDataBinding {
  protected FragmentSyncCalendarNoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncCalendarNoSuccessBinding>inflateInternal(inflater, R.layout.fragment_sync_calendar_no_success, null, false, component);
  }

  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncCalendarNoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSyncCalendarNoSuccessBinding)bind(component, view, R.layout.fragment_sync_calendar_no_success);
  }
}
