/*
 * Base binding type for the dropdown rating field layout: it exposes six views as final fields,
 * namely a member container with a person image and name, the edit text with its input layout, and
 * the title. Static factories inflate meeting_rating_field_text_dropdown or bind an existing view
 * of it. Factories without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones that take it.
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
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldTextDropdownBinding extends ViewDataBinding {
  /**
   * Container holding the person image and name views.
   */
  @NonNull
  public final LinearLayout memberContainer;

  /**
   * Image view for the person shown in the member row.
   */
  @NonNull
  public final CacheableExternalImage personLogo;

  /**
   * Text view showing the person's name.
   */
  @NonNull
  public final DefiniteTextView personName;

  /**
   * Editable text of the field, wrapped by textFieldLayout.
   */
  @NonNull
  public final CustomTextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textFieldLayout;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * Arguments arrive in field order, which need not match the subclass's slot numbers;
   * _localFieldCount is forwarded to the base.
   */
  protected MeetingRatingFieldTextDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout memberContainer,
      CacheableExternalImage personLogo,
      DefiniteTextView personName,
      CustomTextInputEditText textEdit,
      TextInputLayout textFieldLayout,
      DefiniteTextView titleText) {
    // Base setup comes first; the six fields are then assigned exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberContainer = memberContainer;
    this.personLogo = personLogo;
    this.personName = personName;
    this.textEdit = textEdit;
    this.textFieldLayout = textFieldLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static MeetingRatingFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true.
    return ViewDataBinding.<MeetingRatingFieldTextDropdownBinding>inflateInternal(inflater, R.layout.meeting_rating_field_text_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<MeetingRatingFieldTextDropdownBinding>inflateInternal(inflater, R.layout.meeting_rating_field_text_dropdown, null, false, component);
  }

  public static MeetingRatingFieldTextDropdownBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldTextDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from meeting_rating_field_text_dropdown.
    return (MeetingRatingFieldTextDropdownBinding)bind(component, view, R.layout.meeting_rating_field_text_dropdown);
  }
}
