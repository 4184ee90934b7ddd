/*
 * Exposes two views of the time container layout as final fields: a LinearLayout and a
 * ConstraintLayout Flow helper. The constructor sets each field once from views supplied by a
 * subclass. All static inflate and bind overloads go through ViewDataBinding with
 * R.layout.meeting_request_time_container. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import androidx.constraintlayout.helper.widget.Flow;

public abstract class MeetingRequestTimeContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Flow flowHelper;

  protected MeetingRequestTimeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Flow flowHelper) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowHelper = flowHelper;
  }

  @NonNull
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, which differs only in passing no
    // parent and false.
    return ViewDataBinding.<MeetingRequestTimeContainerBinding>inflateInternal(inflater, R.layout.meeting_request_time_container, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated tree is never attached, so the caller must add
    // binding.getRoot() to a view group.
    return ViewDataBinding.<MeetingRequestTimeContainerBinding>inflateInternal(inflater, R.layout.meeting_request_time_container, null, false, component);
  }

  public static MeetingRequestTimeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestTimeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that.
    return (MeetingRequestTimeContainerBinding)bind(component, view, R.layout.meeting_request_time_container);
  }
}
