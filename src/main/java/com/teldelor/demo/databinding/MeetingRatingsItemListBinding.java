/*
 * Typed binding for R.layout.meeting_ratings_item_list that exposes six views as fields: an icon
 * view, two card views and three text views. A subclass maps these views and passes them to the
 * constructor, which stores each in a final field so callers reach them without findViewById. The
 * inflate and bind factories fill in DataBindingUtil.getDefaultComponent() where none is given and
 * end in ViewDataBinding.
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
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class MeetingRatingsItemListBinding extends ViewDataBinding {
  /**
   * Set once from the view with R.id.icon_view; the other view fields follow the same scheme with
   * their own ids.
   */
  @NonNull
  public final MaterialIconTextView iconView;

  @NonNull
  public final MaterialCardView iconsWrap;

  @NonNull
  public final MaterialCardView meetingCardWrap;

  @NonNull
  public final DefiniteTextView meetingContacts;

  @NonNull
  public final DefiniteTextView meetingTime;

  @NonNull
  public final DefiniteTextView meetingTitle;

  /**
   * Argument order matters: the subclass passes mapped slots 1 to 6 in the same order as these
   * parameters, so reordering either side swaps views or fails a cast.
   */
  protected MeetingRatingsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView iconView,
      MaterialCardView iconsWrap,
      MaterialCardView meetingCardWrap,
      DefiniteTextView meetingContacts,
      DefiniteTextView meetingTime,
      DefiniteTextView meetingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.iconsWrap = iconsWrap;
    this.meetingCardWrap = meetingCardWrap;
    this.meetingContacts = meetingContacts;
    this.meetingTime = meetingTime;
    this.meetingTitle = meetingTitle;
  }

  @NonNull
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingsItemListBinding>inflateInternal(inflater, R.layout.meeting_ratings_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingsItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingsItemListBinding>inflateInternal(inflater, R.layout.meeting_ratings_item_list, null, false, component);
  }

  public static MeetingRatingsItemListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingsItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRatingsItemListBinding)bind(component, view, R.layout.meeting_ratings_item_list);
  }
}
