/*
 * Exposes the five views of the meeting-type layout (a title and subtitle, a RadioGroup, and
 * cancel and OK buttons) and builds instances by inflating dialog_select_meeting_type or wrapping
 * a view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads in the inherited bind, both keyed by that layout id; overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for dialog_select_meeting_type. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class DialogSelectMeetingTypeBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton cancelButton;

  @NonNull
  public final DefiniteButton okButton;

  @NonNull
  public final RadioGroup radioGroupView;

  @NonNull
  public final DefiniteTextView subtitle;

  @NonNull
  public final DefiniteTextView title;

  /**
   * cancelButton and okButton share DefiniteButton, and subtitle and title share DefiniteTextView,
   * so only the alphabetical argument order keeps a swap, which would compile, from binding the
   * wrong view.
   */
  protected DialogSelectMeetingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteButton cancelButton,
      @NonNull DefiniteButton okButton,
      @NonNull RadioGroup radioGroupView,
      @NonNull DefiniteTextView subtitle,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.radioGroupView = radioGroupView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogSelectMeetingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and its layout_
    // attributes wait until a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectMeetingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMeetingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMeetingTypeBinding>inflateInternal(inflater, R.layout.dialog_select_meeting_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectMeetingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot meaningless; a non-null root with attachToRoot false only
    // decides the LayoutParams type.
    return ViewDataBinding.<DialogSelectMeetingTypeBinding>inflateInternal(inflater, R.layout.dialog_select_meeting_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMeetingTypeBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_select_meeting_type hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMeetingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (DialogSelectMeetingTypeBinding)bind(component, view, R.layout.dialog_select_meeting_type);
  }
}
