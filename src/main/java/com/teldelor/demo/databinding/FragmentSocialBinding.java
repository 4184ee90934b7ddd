/*
 * Exposes the social fragment's list, empty-state text and progress bar as fields, and provides
 * static inflate and bind factories for R.layout.fragment_social. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each passing
 * that layout id, and the forms without a component supply DataBindingUtil's default.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class FragmentSocialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView socialList;

  @NonNull
  public final TextView socialEmptyView;

  @NonNull
  public final ProgressBar socialProgressBar;

  /**
   * Receives the three views a subclass has already found; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView socialList,
      TextView socialEmptyView,
      ProgressBar socialProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialList = socialList;
    this.socialEmptyView = socialEmptyView;
    this.socialProgressBar = socialProgressBar;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added under root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the new view stays detached.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_social layout.
   */
  public static FragmentSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialBinding)bind(component, view, R.layout.fragment_social);
  }
}
