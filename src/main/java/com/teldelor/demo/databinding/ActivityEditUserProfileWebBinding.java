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
import java.lang.Deprecated;
import java.lang.Object;

/**
 * A web page screen: the toolbar, the container the web view is added to, and its progress.
 */
public abstract class ActivityEditUserProfileWebBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressEditWebView;

  protected ActivityEditUserProfileWebBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout container, ProgressBar progressEditWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.progressEditWebView = progressEditWebView;
  }

  @NonNull
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_user_profile_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserProfileWebBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_user_profile_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserProfileWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserProfileWebBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile_web, null, false, component);
  }

  public static ActivityEditUserProfileWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditUserProfileWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditUserProfileWebBinding)bind(component, view, R.layout.activity_edit_user_profile_web);
  }
}
