/*
 * Gives typed access to the meeting_rating_field_group_radio layout: a divider, an error text, a
 * RadioGroup container and a title text. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps a root that already exists. ViewDataBinding
 * builds the concrete subclass in both cases, and that subclass passes the four views to the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldGroupRadioBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DefiniteTextView errorMessage;

  /**
   * The container is a RadioGroup. Here it is a RadioGroup field, where the group checkbox layout
   * uses a LinearLayout.
   */
  @NonNull
  public final RadioGroup groupContainer;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * Views arrive in the order the subclass reads them from its id slots. The two DefiniteTextView
   * parameters can be swapped without a compile error, so their order must match the slots.
   */
  protected MeetingRatingFieldGroupRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      DefiniteTextView errorMessage,
      RadioGroup groupContainer,
      DefiniteTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.groupContainer = groupContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static MeetingRatingFieldGroupRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. If attachToRoot is false, root supplies only layout
    // parameters and the caller must add the root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldGroupRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads name R.layout.meeting_rating_field_group_radio. Only the parent and
    // the attach choice vary.
    return ViewDataBinding.<MeetingRatingFieldGroupRadioBinding>inflateInternal(inflater, R.layout.meeting_rating_field_group_radio, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldGroupRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldGroupRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root with no container layout parameters.
    return ViewDataBinding.<MeetingRatingFieldGroupRadioBinding>inflateInternal(inflater, R.layout.meeting_rating_field_group_radio, null, false, component);
  }

  public static MeetingRatingFieldGroupRadioBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldGroupRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this radio layout. The cast relies on ViewDataBinding returning
    // a binding for this layout id.
    return (MeetingRatingFieldGroupRadioBinding)bind(component, view, R.layout.meeting_rating_field_group_radio);
  }
}
