/*
 * Exposes the upload button and the progress bar of dialog_change_photo_layout as final fields,
 * with static factories that inflate the layout or wrap a tree already inflated from it. Factories
 * without a component use DataBindingUtil's default component. The overloads that take one pass
 * the layout id to ViewDataBinding, which creates the concrete binding and returns it as this
 * type.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class DialogChangePhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton uploadButtonWrap;

  @NonNull
  public final ProgressBar userProfilePhotoProgress;

  /**
   * The subclass supplies both views already found and cast; the field count goes to
   * ViewDataBinding as the number of observed values.
   */
  protected DialogChangePhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton uploadButtonWrap,
      ProgressBar userProfilePhotoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButtonWrap = uploadButtonWrap;
    this.userProfilePhotoProgress = userProfilePhotoProgress;
  }

  @NonNull
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhotoLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogChangePhotoLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_photo_layout, null, false, component);
  }

  public static DialogChangePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of a dialog_change_photo_layout tree, since the layout id chooses
    // the binding class.
    return (DialogChangePhotoLayoutBinding)bind(component, view, R.layout.dialog_change_photo_layout);
  }
}
