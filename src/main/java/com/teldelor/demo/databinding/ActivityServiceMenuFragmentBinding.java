package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.teldelor.demo.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * One menu screen on its own: the toolbar and the navigation host of the nav_main graph.
 */
public abstract class ActivityServiceMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView navFragment;

  protected ActivityServiceMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FragmentContainerView navFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.navFragment = navFragment;
  }

  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_menu_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceMenuFragmentBinding>inflateInternal(inflater, R.layout.activity_service_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_menu_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceMenuFragmentBinding>inflateInternal(inflater, R.layout.activity_service_menu_fragment, null, false, component);
  }

  public static ActivityServiceMenuFragmentBinding bind(@NonNull View view) {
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
  public static ActivityServiceMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceMenuFragmentBinding)bind(component, view, R.layout.activity_service_menu_fragment);
  }
}
