/*
 * Declares the two id-carrying views of the schedule_track_header layout, a text view and the card
 * around it, as public final fields, plus static factories. The non-deprecated inflate and bind
 * calls pass the library's default component to their deprecated overloads, which inflate or bind
 * through ViewDataBinding using this layout's resource id.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ScheduleTrackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView trackTitle;

  @NonNull
  public final MaterialCardView trackTitleWrapCard;

  /**
   * The two view arguments arrive as slots 1 and 2 of the subclass's bindings array, in that
   * order.
   */
  protected ScheduleTrackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView trackTitle,
      MaterialCardView trackTitleWrapCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackTitle = trackTitle;
    this.trackTitleWrapCard = trackTitleWrapCard;
  }

  @NonNull
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ScheduleTrackHeaderBinding>inflateInternal(inflater, R.layout.schedule_track_header, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTrackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleTrackHeaderBinding>inflateInternal(inflater, R.layout.schedule_track_header, null, false, component);
  }

  public static ScheduleTrackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleTrackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id.
    return (ScheduleTrackHeaderBinding)bind(component, view, R.layout.schedule_track_header);
  }
}
