/*
 * Gives typed access to the views of the meeting_rating_field_checkbox layout: a checkbox, a
 * divider and an error text. Callers get an instance in one of two ways. The inflate overloads
 * inflate the layout. The bind overloads wrap a view that is already inflated. Both routes end in
 * ViewDataBinding, which builds the concrete subclass. That subclass finds the views and passes
 * them, already cast, to the protected constructor, which sets the final fields.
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
import com.teldelor.demo.ui.views.CustomCheckBox;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final DefiniteTextView errorMessage;

  /**
   * Each view arrives already found and cast by the subclass constructor. The fields are final, so
   * each is set once here and points at the same view object for the life of the binding.
   */
  protected MeetingRatingFieldCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox checkbox,
      View divider,
      DefiniteTextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divider = divider;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static MeetingRatingFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is fixed, so every inflate overload yields this same checkbox layout. When
    // attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.meeting_rating_field_checkbox and returns the binding
    // built for it. The type argument only fixes the return type.
    return ViewDataBinding.<MeetingRatingFieldCheckboxBinding>inflateInternal(inflater, R.layout.meeting_rating_field_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the shared default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from a container. The caller places it in a hierarchy.
    return ViewDataBinding.<MeetingRatingFieldCheckboxBinding>inflateInternal(inflater, R.layout.meeting_rating_field_checkbox, null, false, component);
  }

  public static MeetingRatingFieldCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The cast assumes ViewDataBinding returns a
    // binding for this layout id.
    return (MeetingRatingFieldCheckboxBinding)bind(component, view, R.layout.meeting_rating_field_checkbox);
  }
}
