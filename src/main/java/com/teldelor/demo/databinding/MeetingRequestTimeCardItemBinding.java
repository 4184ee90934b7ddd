/*
 * Declares typed handles for the views of the time card layout, plus static factories that create
 * or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.meeting_request_time_card_item, and each bind overload ends in ViewDataBinding.bind.
 * The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. The concrete subclass that fills the fields is picked by the data
 * binding library, not here.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRequestTimeCardItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView dateLocal;

  @NonNull
  public final MaterialCardView timeCardWrap;

  @NonNull
  public final DefiniteTextView timeEvent;

  @NonNull
  public final DefiniteTextView timeEventLabel;

  @NonNull
  public final DefiniteTextView timeLocal;

  @NonNull
  public final LinearLayout timeLocalContainer;

  @NonNull
  public final DefiniteTextView timeLocalLabel;

  /**
   * The view arguments arrive already cast by the subclass from its mapped binding array, and they
   * are stored as they are. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected MeetingRequestTimeCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView dateLocal,
      MaterialCardView timeCardWrap,
      DefiniteTextView timeEvent,
      DefiniteTextView timeEventLabel,
      DefiniteTextView timeLocal,
      LinearLayout timeLocalContainer,
      DefiniteTextView timeLocalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLocal = dateLocal;
    this.timeCardWrap = timeCardWrap;
    this.timeEvent = timeEvent;
    this.timeEventLabel = timeEventLabel;
    this.timeLocal = timeLocal;
    this.timeLocalContainer = timeLocalContainer;
    this.timeLocalLabel = timeLocalLabel;
  }

  @NonNull
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRequestTimeCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply parent layout parameters to the root view, and the
    // result is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRequestTimeCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingRequestTimeCardItemBinding>inflateInternal(inflater, R.layout.meeting_request_time_card_item, null, false, component);
  }

  public static MeetingRequestTimeCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRequestTimeCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from meeting_request_time_card_item.
    return (MeetingRequestTimeCardItemBinding)bind(component, view, R.layout.meeting_request_time_card_item);
  }
}
