/*
 * Binding for schedule_meeting_item_list_small, covering fourteen views: five DefiniteTextView
 * fields, two MaterialIconTextView fields, three LinearLayout containers, a
 * CacheableExternalImage, two MaterialCardView wrappers and a plain View. Next to
 * schedule_meeting_item_list it lacks eventDate, locationView, organizer and tableView. It adds
 * eventTimeContainer, eventTimeIcon, localTimeContainer and localTimeIcon. The subclass finds the
 * views and passes them to the constructor, which keeps each in a public final field. Overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads that give R.layout.schedule_meeting_item_list_small to ViewDataBinding.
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
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class ScheduleMeetingItemListSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayAlertContainer;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final DefiniteTextView eventTime;

  @NonNull
  public final LinearLayout eventTimeContainer;

  @NonNull
  public final MaterialIconTextView eventTimeIcon;

  @NonNull
  public final DefiniteTextView localTime;

  @NonNull
  public final LinearLayout localTimeContainer;

  @NonNull
  public final MaterialIconTextView localTimeIcon;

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

  @NonNull
  public final View meetingTypeView;

  /**
   * Parameters follow alphabetical field order, which is also slot order 1 to 14 in the subclass's
   * bindings array. Adding a view therefore means updating the parameter list, the assignments and
   * the subclass's casts together.
   */
  protected ScheduleMeetingItemListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayAlertContainer,
      DefiniteTextView dayAlertText,
      DefiniteTextView eventTime,
      LinearLayout eventTimeContainer,
      MaterialIconTextView eventTimeIcon,
      DefiniteTextView localTime,
      LinearLayout localTimeContainer,
      MaterialIconTextView localTimeIcon,
      CacheableExternalImage logoImage,
      MaterialCardView logoWrap,
      MaterialCardView meetingCardWrap,
      DefiniteTextView meetingLocation,
      DefiniteTextView meetingTitle,
      View meetingTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.logoImage = logoImage;
    this.logoWrap = logoWrap;
    this.meetingCardWrap = meetingCardWrap;
    this.meetingLocation = meetingLocation;
    this.meetingTitle = meetingTitle;
    this.meetingTypeView = meetingTypeView;
  }

  @NonNull
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself. With true, the view is added to root at once.
    return ViewDataBinding.<ScheduleMeetingItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list_small, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMeetingItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, XML layout parameters on the root view are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ScheduleMeetingItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_meeting_item_list_small, null, false, component);
  }

  public static ScheduleMeetingItemListSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleMeetingItemListSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ScheduleMeetingItemListSmallBinding)bind(component, view, R.layout.schedule_meeting_item_list_small);
  }
}
