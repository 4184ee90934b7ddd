/*
 * Declares the typed view handles and three bindable variables of the fragment_launch_auth layout.
 * It also provides static factories that either inflate that layout or attach to a view already
 * inflated from it. Subclasses implement the three setters, and each getter returns whatever the
 * protected field currently holds. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in the base bind call, both with R.layout.fragment_launch_auth.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.launch.StartAuthFragment;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteButton;

public abstract class FragmentLaunchAuthBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton loginButton;

  @NonNull
  public final CustomTextInputEditText loginPasswordEditText;

  @NonNull
  public final CustomTextInputEditText loginUserEditText;

  /**
   * The three protected fields are written only by subclass setters; before any write, the getters
   * return null.
   */
  protected com.teldelor.demo.launch.login.LoginClickInteraction mHandler;

  protected OnEditorEnterAction mOnEditorGoLogin;

  protected StartAuthFragment.LaunchAuthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation in
   * this document passes 2. The three views come from its bindings array.
   */
  protected FragmentLaunchAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteButton loginButton, CustomTextInputEditText loginPasswordEditText,
      CustomTextInputEditText loginUserEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginUserEditText = loginUserEditText;
  }

  public abstract void setHandler(@Nullable com.teldelor.demo.launch.login.LoginClickInteraction handler);

  @Nullable
  public com.teldelor.demo.launch.login.LoginClickInteraction getHandler() {
    return mHandler;
  }

  public abstract void setOnEditorGoLogin(@Nullable OnEditorEnterAction onEditorGoLogin);

  @Nullable
  public OnEditorEnterAction getOnEditorGoLogin() {
    return mOnEditorGoLogin;
  }

  public abstract void setViewModel(@Nullable StartAuthFragment.LaunchAuthViewModel viewModel);

  @Nullable
  public StartAuthFragment.LaunchAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentLaunchAuthBinding>inflateInternal(inflater, R.layout.fragment_launch_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentLaunchAuthBinding>inflateInternal(inflater, R.layout.fragment_launch_auth, null, false, component);
  }

  public static FragmentLaunchAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaunchAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_launch_auth layout; the cast assumes the base
    // bind returns the binding for that layout.
    return (FragmentLaunchAuthBinding)bind(component, view, R.layout.fragment_launch_auth);
  }
}
