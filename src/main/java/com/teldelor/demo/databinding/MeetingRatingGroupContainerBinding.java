/*
 * Binds the meeting_rating_group_container layout, which exposes no child views or variables, so
 * its only job is inflating that layout or wrapping an existing instance of it. Every factory
 * hands R.layout.meeting_rating_group_container to ViewDataBinding and casts the returned binding
 * to this type; overloads without a component argument use DataBindingUtil's default component.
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

public abstract class MeetingRatingGroupContainerBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this, passing a local field count of 0.
   */
  protected MeetingRatingGroupContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root supplies layout parameters; it receives the new tree only when attachToRoot is
   * true.
   */
  @NonNull
  public static MeetingRatingGroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingGroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingGroupContainerBinding>inflateInternal(inflater, R.layout.meeting_rating_group_container, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingGroupContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<MeetingRatingGroupContainerBinding>inflateInternal(inflater, R.layout.meeting_rating_group_container, null, false, component);
  }

  /**
   * For views already inflated from this layout; no new views are created.
   */
  public static MeetingRatingGroupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingGroupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRatingGroupContainerBinding)bind(component, view, R.layout.meeting_rating_group_container);
  }
}
