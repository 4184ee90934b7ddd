/*
 * Gives typed access to the time row layout: a label, its ConstraintLayout container, and
 * timeBlock. timeBlock is a nested MeetingRequestTimeContainerBinding, so callers reach the inner
 * LinearLayout and Flow through it. The inflate and bind overloads create or look up the binding
 * through ViewDataBinding with R.layout.meeting_request_time_row_item.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.MeetingRequestTimeContainerBinding;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRequestTimeRowItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView columnTimeLabel;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a full binding for the nested container layout. Its own fields, such as container and
   * flowHelper, are reached through this handle.
   */
  @NonNull
  public final MeetingRequestTimeContainerBinding timeBlock;

  protected MeetingRequestTimeRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView columnTimeLabel,
      ConstraintLayout container,
      MeetingRequestTimeContainerBinding timeBlock) {
    // Fields are assigned only after the superclass has been set up with the root and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.columnTimeLabel = columnTimeLabel;
    this.container = container;
    this.timeBlock = timeBlock;
  }

  @NonNull
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload reaches ViewDataBinding.inflateInternal with this layout id; the
    // short forms fill in the default component.
    return ViewDataBinding.<MeetingRequestTimeRowItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingRequestTimeRowItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_row_item, null, false, component);
  }

  public static MeetingRequestTimeRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestTimeRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from meeting_request_time_row_item.
    return (MeetingRequestTimeRowItemBinding)bind(component, view, R.layout.meeting_request_time_row_item);
  }
}
