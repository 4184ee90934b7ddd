/*
 * Typed view handle for the three_icons layout: an icon container, meeting and message buttons,
 * and a star button with its StarProgressGroup. All inflate and bind calls funnel into
 * ViewDataBinding with R.layout.three_icons. A concrete binding then passes the five looked-up
 * views to the protected constructor. The non-deprecated overloads add DataBindingUtil's default
 * component.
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
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class ThreeIconsBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and stay tied to the inflated tree that this
   * binding wraps.
   */
  @NonNull
  public final LinearLayout iconsContextWrap;

  @NonNull
  public final MaterialButton meetingButton;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonWrap;

  /**
   * The parameters arrive in slot order 1 to 5, matching the id table that each concrete binding
   * builds for this layout.
   */
  protected ThreeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconsContextWrap,
      MaterialButton meetingButton,
      MaterialButton messageButton,
      StateIconButton starButton,
      StarProgressGroup starButtonWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconsContextWrap = iconsContextWrap;
    this.meetingButton = meetingButton;
    this.messageButton = messageButton;
    this.starButton = starButton;
    this.starButtonWrap = starButtonWrap;
  }

  @NonNull
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
    // only provides layout params.
    return ViewDataBinding.<ThreeIconsBinding>inflateInternal(inflater, R.layout.three_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view is created without layout params from a container.
    return ViewDataBinding.<ThreeIconsBinding>inflateInternal(inflater, R.layout.three_icons, null, false, component);
  }

  /**
   * Use this when the view was already inflated from three_icons, for example as part of a larger
   * layout.
   */
  public static ThreeIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is chosen by the R.layout.three_icons id.
    return (ThreeIconsBinding)bind(component, view, R.layout.three_icons);
  }
}
