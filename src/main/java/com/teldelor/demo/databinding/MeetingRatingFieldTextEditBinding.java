/*
 * Base binding type for the text-edit rating field layout: it holds the divider, edit text, input
 * layout and title as final fields and offers static factories that inflate
 * meeting_rating_field_text_edit or bind an existing view of it. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the fixed layout id to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldTextEditBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any widget under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Editable text of the field.
   */
  @NonNull
  public final CustomTextInputEditText textEdit;

  /**
   * Material layout wrapping the edit text.
   */
  @NonNull
  public final TextInputLayout textFieldLayout;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * Receives the four views already located by the subclass; _localFieldCount is the
   * observed-field count for the base.
   */
  protected MeetingRatingFieldTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      CustomTextInputEditText textEdit,
      TextInputLayout textFieldLayout,
      DefiniteTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textEdit = textEdit;
    this.textFieldLayout = textFieldLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static MeetingRatingFieldTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, as in LayoutInflater.
    return ViewDataBinding.<MeetingRatingFieldTextEditBinding>inflateInternal(inflater, R.layout.meeting_rating_field_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and no attach, so no parent layout params.
    return ViewDataBinding.<MeetingRatingFieldTextEditBinding>inflateInternal(inflater, R.layout.meeting_rating_field_text_edit, null, false, component);
  }

  public static MeetingRatingFieldTextEditBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to meeting_rating_field_text_edit.
    return (MeetingRatingFieldTextEditBinding)bind(component, view, R.layout.meeting_rating_field_text_edit);
  }
}
