/*
 * Declares typed, public references to the twelve id-carrying views of the
 * schedule_session_item_list_small layout, plus static factories that inflate that layout or
 * attach to an existing view of it. The fields are assigned once in the constructor from the array
 * the concrete subclass builds, and they stay fixed afterwards. The non-deprecated inflate and
 * bind calls hand the library's default component to their deprecated overloads, which call into
 * ViewDataBinding with this layout's resource id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class ScheduleSessionItemListSmallBinding extends ViewDataBinding {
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

  /**
   * Named paidSessionIconWrap here, while the list variant calls its matching field paidIconWrap,
   * because the ids differ.
   */
  @NonNull
  public final FrameLayout paidSessionIconWrap;

  @NonNull
  public final MaterialCardView sessionCardWrap;

  @NonNull
  public final DefiniteTextView sessionTitle;

  @NonNull
  public final View sessionTypeView;

  /**
   * Parameters after _localFieldCount follow the slot order 1 to 12 used by the subclass; a
   * mismatch would surface as a ClassCastException or a wrongly wired field.
   */
  protected ScheduleSessionItemListSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayAlertContainer,
      DefiniteTextView dayAlertText,
      DefiniteTextView eventTime,
      LinearLayout eventTimeContainer,
      MaterialIconTextView eventTimeIcon,
      DefiniteTextView localTime,
      LinearLayout localTimeContainer,
      MaterialIconTextView localTimeIcon,
      FrameLayout paidSessionIconWrap,
      MaterialCardView sessionCardWrap,
      DefiniteTextView sessionTitle,
      View sessionTypeView) {
    // The base class receives the local field count; zero here means no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.paidSessionIconWrap = paidSessionIconWrap;
    this.sessionCardWrap = sessionCardWrap;
    this.sessionTitle = sessionTitle;
    this.sessionTypeView = sessionTypeView;
  }

  @NonNull
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only provides
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the binding typed as this class.
    return ViewDataBinding.<ScheduleSessionItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_session_item_list_small, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSessionItemListSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ScheduleSessionItemListSmallBinding>inflateInternal(inflater, R.layout.schedule_session_item_list_small, null, false, component);
  }

  public static ScheduleSessionItemListSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSessionItemListSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from this layout; the cast is valid because the lookup names
    // this layout's id.
    return (ScheduleSessionItemListSmallBinding)bind(component, view, R.layout.schedule_session_item_list_small);
  }
}
