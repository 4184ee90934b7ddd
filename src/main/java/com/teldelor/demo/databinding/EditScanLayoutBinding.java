/*
 * Binding type for layout edit_scan_layout, which gives callers a Toolbar, a ProgressBar and a
 * FrameLayout that serves as a fragment container. The inflate overloads build the views and the
 * binding together, while bind wraps a root that is already inflated. In every case the Impl
 * subclass fills the three fields through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class EditScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout editContactFragmentContainer;

  protected EditScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ProgressBar progressBar,
      FrameLayout editContactFragmentContainer) {
    // The local field count goes to the base class so it can size its observed-field slots; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.editContactFragmentContainer = editContactFragmentContainer;
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which can be null when none is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<EditScanLayoutBinding>inflateInternal(inflater, R.layout.edit_scan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root, for example as an activity
    // content view.
    return ViewDataBinding.<EditScanLayoutBinding>inflateInternal(inflater, R.layout.edit_scan_layout, null, false, component);
  }

  public static EditScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of edit_scan_layout; the lookup is keyed by that layout
    // id.
    return (EditScanLayoutBinding)bind(component, view, R.layout.edit_scan_layout);
  }
}
