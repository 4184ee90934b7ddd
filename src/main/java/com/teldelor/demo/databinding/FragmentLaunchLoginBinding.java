/*
 * Declares the typed view handles of the fragment_launch_login layout and three bindable
 * variables. It also provides static factories that create an instance by inflating that layout or
 * by attaching to a view inflated from it. Every view field is final and @NonNull and is filled
 * once by the constructor from arguments a subclass supplies. The variable fields are written
 * through abstract setters that subclasses implement and are returned as-is by the getters. Each
 * factory ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.fragment_launch_login, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.launch.login.LoginFullClickInteraction;
import com.teldelor.demo.launch.login.LoginViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLaunchLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialCardView disclaimerContainer;

  @NonNull
  public final DefiniteTextView disclaimerText;

  @NonNull
  public final LinearLayout infoWrap;

  @NonNull
  public final LinearLayout leftWrap;

  @NonNull
  public final DefiniteButton loginButton;

  /**
   * This field is typed as plain View rather than a specific widget, so callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View loginContentWrap;

  @NonNull
  public final DefiniteTextView loginEventInfo;

  @NonNull
  public final LinearLayout loginEventInfoWrap;

  @NonNull
  public final DefiniteTextView loginEventTime;

  @NonNull
  public final DefiniteButton loginForgotButton;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final CustomTextInputEditText loginPasswordEditText;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final CustomTextInputEditText loginUserEditText;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordWrap;

  @NonNull
  public final DefiniteTextView powerText;

  @NonNull
  public final LinearLayout powered;

  @NonNull
  public final DefiniteButton registerButton;

  @NonNull
  public final LinearLayout rightWrap;

  @NonNull
  public final LinearLayout scrollConent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DefiniteTextView tvPasswordHint;

  @NonNull
  public final TextInputLayout userWrap;

  @NonNull
  public final TextInputLayout usernameContainer;

  /**
   * mHandler, mOnEditorGoLogin and mViewModel are written only by subclasses; before any write,
   * the matching getters return null.
   */
  protected LoginFullClickInteraction mHandler;

  protected OnEditorEnterAction mOnEditorGoLogin;

  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will watch. There
   * are six LinearLayout, five DefiniteTextView and four TextInputLayout parameters, so arguments
   * swapped between views of the same type still compile, and each field then holds the other
   * view.
   */
  protected FragmentLaunchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, MaterialCardView disclaimerContainer,
      DefiniteTextView disclaimerText, LinearLayout infoWrap, LinearLayout leftWrap,
      DefiniteButton loginButton, View loginContentWrap, DefiniteTextView loginEventInfo,
      LinearLayout loginEventInfoWrap, DefiniteTextView loginEventTime,
      DefiniteButton loginForgotButton, ImageView loginLogoImage,
      CustomTextInputEditText loginPasswordEditText, ProgressBar loginProgressBar,
      CustomTextInputEditText loginUserEditText, TextInputLayout passwordContainer,
      TextInputLayout passwordWrap, DefiniteTextView powerText, LinearLayout powered,
      DefiniteButton registerButton, LinearLayout rightWrap, LinearLayout scrollConent,
      ScrollView scrollView, DefiniteTextView tvPasswordHint, TextInputLayout userWrap,
      TextInputLayout usernameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerText = disclaimerText;
    this.infoWrap = infoWrap;
    this.leftWrap = leftWrap;
    this.loginButton = loginButton;
    this.loginContentWrap = loginContentWrap;
    this.loginEventInfo = loginEventInfo;
    this.loginEventInfoWrap = loginEventInfoWrap;
    this.loginEventTime = loginEventTime;
    this.loginForgotButton = loginForgotButton;
    this.loginLogoImage = loginLogoImage;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginProgressBar = loginProgressBar;
    this.loginUserEditText = loginUserEditText;
    this.passwordContainer = passwordContainer;
    this.passwordWrap = passwordWrap;
    this.powerText = powerText;
    this.powered = powered;
    this.registerButton = registerButton;
    this.rightWrap = rightWrap;
    this.scrollConent = scrollConent;
    this.scrollView = scrollView;
    this.tvPasswordHint = tvPasswordHint;
    this.userWrap = userWrap;
    this.usernameContainer = usernameContainer;
  }

  public abstract void setHandler(@Nullable LoginFullClickInteraction handler);

  @Nullable
  public LoginFullClickInteraction getHandler() {
    return mHandler;
  }

  public abstract void setOnEditorGoLogin(@Nullable OnEditorEnterAction onEditorGoLogin);

  @Nullable
  public OnEditorEnterAction getOnEditorGoLogin() {
    return mOnEditorGoLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentLaunchLoginBinding>inflateInternal(inflater, R.layout.fragment_launch_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentLaunchLoginBinding>inflateInternal(inflater, R.layout.fragment_launch_login, null, false, component);
  }

  public static FragmentLaunchLoginBinding bind(@NonNull View view) {
    // view must be the root of a fragment_launch_login layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaunchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding for fragment_launch_login, which holds
    // when view was inflated from that layout.
    return (FragmentLaunchLoginBinding)bind(component, view, R.layout.fragment_launch_login);
  }
}
