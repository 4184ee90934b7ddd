/*
 * Typed handle for layout dialog_user_badge_role_selector that holds the role RadioGroup and the
 * cancel MaterialButton in final public fields. A caller either inflates the layout through an
 * inflate overload or wraps a root that is already inflated with bind. Both paths end in a
 * subclass constructor, which hands the two views to the protected constructor below.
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
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class DialogUserBadgeRoleSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgRole;

  @NonNull
  public final MaterialButton btnCancel;

  protected DialogUserBadgeRoleSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgRole,
      MaterialButton btnCancel) {
    // The base class uses the local field count to size its set of observed-field slots; the Impl
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rgRole = rgRole;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which is null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new root is left
    // unattached.
    return ViewDataBinding.<DialogUserBadgeRoleSelectorBinding>inflateInternal(inflater, R.layout.dialog_user_badge_role_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogUserBadgeRoleSelectorBinding>inflateInternal(inflater, R.layout.dialog_user_badge_role_selector, null, false, component);
  }

  public static DialogUserBadgeRoleSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserBadgeRoleSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout, because the lookup is
    // keyed by the layout id.
    return (DialogUserBadgeRoleSelectorBinding)bind(component, view, R.layout.dialog_user_badge_role_selector);
  }
}
