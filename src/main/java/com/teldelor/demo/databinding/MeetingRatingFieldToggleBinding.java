/*
 * Gives typed access to the views of the meeting_rating_field_toggle layout: a divider, an error
 * message, a material switch and the switch's label text. An instance comes either from the static
 * inflate overloads, which build the layout, or from bind, which wraps a view already built from
 * it. Both routes pass R.layout.meeting_rating_field_toggle to ViewDataBinding and cast the
 * binding the library returns for that id to this type. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldToggleBinding extends ViewDataBinding {
  /**
   * Plain View, so any view type with the divider id fits this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DefiniteTextView errorMessage;

  /**
   * Typed as SwitchMaterial, so the view with the toggle id must be that class or a subclass, or
   * the subclass's cast fails.
   */
  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final DefiniteTextView toggleTxt;

  /**
   * All four view fields are final and are set only here; the subclass takes them from the array
   * filled by mapBindings.
   */
  protected MeetingRatingFieldToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      DefiniteTextView errorMessage,
      SwitchMaterial toggle,
      DefiniteTextView toggleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.toggle = toggle;
    this.toggleTxt = toggleTxt;
  }

  /**
   * When attachToRoot is false, a non-null root only supplies layout parameters and the new tree
   * is not added to it.
   */
  @NonNull
  public static MeetingRatingFieldToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingFieldToggleBinding>inflateInternal(inflater, R.layout.meeting_rating_field_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the root view is returned unattached and without
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static MeetingRatingFieldToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingFieldToggleBinding>inflateInternal(inflater, R.layout.meeting_rating_field_toggle, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the library finds the binding through the
   * layout id instead of inflating anew.
   */
  public static MeetingRatingFieldToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRatingFieldToggleBinding)bind(component, view, R.layout.meeting_rating_field_toggle);
  }
}
