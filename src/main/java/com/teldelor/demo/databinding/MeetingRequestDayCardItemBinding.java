/*
 * Typed binding for R.layout.meeting_request_day_card_item that exposes three views: two text
 * labels and a card view. A subclass passes the mapped views to the constructor, which keeps them
 * in final fields for callers. The static inflate overloads create the tree and the bind overloads
 * wrap an existing one. Each convenience overload supplies DataBindingUtil.getDefaultComponent()
 * to a deprecated overload that calls ViewDataBinding.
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

public abstract class MeetingRequestDayCardItemBinding extends ViewDataBinding {
  /**
   * These three fields are final, so they are assigned only in the constructor and never change
   * afterwards.
   */
  @NonNull
  public final DefiniteTextView dateLabel;

  @NonNull
  public final MaterialCardView dayWrapCard;

  @NonNull
  public final DefiniteTextView monthLabel;

  /**
   * Parameters follow the order dateLabel, dayWrapCard, monthLabel; a subclass must pass views in
   * that order, since the two labels share a type and a swap would still compile.
   */
  protected MeetingRequestDayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView dateLabel,
      MaterialCardView dayWrapCard,
      DefiniteTextView monthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dayWrapCard = dayWrapCard;
    this.monthLabel = monthLabel;
  }

  @NonNull
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRequestDayCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_day_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestDayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MeetingRequestDayCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_day_card_item, null, false, component);
  }

  public static MeetingRequestDayCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestDayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRequestDayCardItemBinding)bind(component, view, R.layout.meeting_request_day_card_item);
  }
}
