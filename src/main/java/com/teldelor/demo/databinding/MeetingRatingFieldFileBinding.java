/*
 * Gives typed access to the eleven views of the meeting_rating_field_file layout: text views, two
 * MaterialButtons, a LinearLayout holder and a LinearProgressIndicator. Callers inflate the layout
 * through one of the inflate overloads or wrap an existing root with bind. ViewDataBinding then
 * builds the concrete subclass, which finds each view by id and passes it to the protected
 * constructor.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldFileBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DefiniteTextView errorMessage;

  @NonNull
  public final DefiniteTextView errorNotice;

  @NonNull
  public final DefiniteTextView fileName;

  @NonNull
  public final DefiniteTextView fileSize;

  @NonNull
  public final DefiniteTextView hintText;

  @NonNull
  public final MaterialButton iconContainer;

  @NonNull
  public final DefiniteTextView titleText;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final LinearLayout uploadInfoContainer;

  @NonNull
  public final LinearProgressIndicator uploadProgress;

  /**
   * The eleven parameters follow the alphabetical order of the view ids, from divider to
   * upload_progress. This matches slots 1 to 11 in the subclass. Five of them are DefiniteTextView
   * and two are MaterialButton, so a swap within a type would compile and bind the wrong view.
   */
  protected MeetingRatingFieldFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      DefiniteTextView errorMessage,
      DefiniteTextView errorNotice,
      DefiniteTextView fileName,
      DefiniteTextView fileSize,
      DefiniteTextView hintText,
      MaterialButton iconContainer,
      DefiniteTextView titleText,
      MaterialButton uploadButton,
      LinearLayout uploadInfoContainer,
      LinearProgressIndicator uploadProgress) {
    // The three-argument super call comes first, as Java requires. The view fields are set after
    // it and are final, so they are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.errorNotice = errorNotice;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.hintText = hintText;
    this.iconContainer = iconContainer;
    this.titleText = titleText;
    this.uploadButton = uploadButton;
    this.uploadInfoContainer = uploadInfoContainer;
    this.uploadProgress = uploadProgress;
  }

  @NonNull
  public static MeetingRatingFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, root gives only layout
    // parameters and the caller adds the root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with R.layout.meeting_rating_field_file. Only
    // the parent and the attach choice differ.
    return ViewDataBinding.<MeetingRatingFieldFileBinding>inflateInternal(inflater, R.layout.meeting_rating_field_file, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldFileBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached. It has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<MeetingRatingFieldFileBinding>inflateInternal(inflater, R.layout.meeting_rating_field_file, null, false, component);
  }

  public static MeetingRatingFieldFileBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of this file layout. The cast assumes ViewDataBinding returns a binding for
    // this layout id.
    return (MeetingRatingFieldFileBinding)bind(component, view, R.layout.meeting_rating_field_file);
  }
}
