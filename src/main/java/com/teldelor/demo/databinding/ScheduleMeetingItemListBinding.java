/*
 * Binding for the schedule_meeting_item_list layout, covering fourteen views: nine
 * DefiniteTextView fields, one LinearLayout, one CacheableExternalImage, two MaterialCardView
 * wrappers and a plain View. The subclass locates these views and passes them to the constructor,
 * which stores each in a public final field so callers can reach them without findViewById. The
 * static inflate and bind overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads hand
 * R.layout.schedule_meeting_item_list to ViewDataBinding.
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
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ScheduleMeetingItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayAlertContainer;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final DefiniteTextView eventDate;

  @NonNull
  public final DefiniteTextView eventTime;

  @NonNull
  public final DefiniteTextView localTime;

  @NonNull
  public final DefiniteTextView locationView;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final MaterialCardView meetingCardWrap;

  @NonNull
  public final DefiniteTextView meetingLocation;

  @NonNull
  public final DefiniteTextView meetingTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility or background setters are
   * available without a cast.
   */
  @NonNull
  public final View meetingTypeView;

  @NonNull
  public final DefiniteTextView organizer;

  @NonNull
  public final DefiniteTextView tableView;

  /**
   * Parameters come in alphabetical field order, matching slots 1 to 14 of the subclass's bindings
   * array. Swapping two parameters of the same type would still compile but would bind the wrong
   * views.
   */
  protected ScheduleMeetingItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayAlertContainer,
      DefiniteTextView dayAlertText,
      DefiniteTextView eventDate,
      DefiniteTextView eventTime,
      DefiniteTextView localTime,
      DefiniteTextView locationView,
      CacheableExternalImage logoImage,
      MaterialCardView logoWrap,
      MaterialCardView meetingCardWrap,
      DefiniteTextView meetingLocation,
      DefiniteTextView meetingTitle,
      View meetingTypeView,
      DefiniteTextView organizer,
      DefiniteTextView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventDate = eventDate;
    this.eventTime = eventTime;
    this.localTime = localTime;
    this.locationView = locationView;
    this.logoImage = logoImage;
    this.logoWrap = logoWrap;
    this.meetingCardWrap = meetingCardWrap;
    this.meetingLocation = meetingLocation;
    this.meetingTitle = meetingTitle;
    this.meetingTypeView = meetingTypeView;
    this.organizer = organizer;
    this.tableView = tableView;
  }

  @NonNull
  public static ScheduleMeetingItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ScheduleMeetingItemListBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleMeetingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleMeetingItemListBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list, null, false, component);
  }

  public static ScheduleMeetingItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleMeetingItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ScheduleMeetingItemListBinding)bind(component, view, R.layout.schedule_meeting_item_list);
  }
}
