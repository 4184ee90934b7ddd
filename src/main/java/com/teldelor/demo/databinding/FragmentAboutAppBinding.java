/*
 * Holds the about screen's views and offers overloads that inflate fragment_about_app or bind an
 * existing view. The views are the rate, tell-a-friend, send-feedback and send-message buttons,
 * the subject and message fields, the feedback container and a version label. The two overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones. Those pass the layout id to ViewDataBinding, so the subclass built for that layout stores
 * the views through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for fragment_about_app. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton aboutAppRateApp;

  @NonNull
  public final DefiniteButton aboutAppSendFeedback;

  @NonNull
  public final EditText aboutAppSendFeedbackMessage;

  @NonNull
  public final EditText aboutAppSendFeedbackSubject;

  @NonNull
  public final DefiniteButton aboutAppSendMessageButton;

  @NonNull
  public final DefiniteButton aboutAppTellFriend;

  @NonNull
  public final LinearLayout feedBackLayout;

  @NonNull
  public final DefiniteTextView version;

  /**
   * The constructor only stores the views it is given and does no lookup of its own, so each one
   * must already come from the fragment_about_app tree.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteButton aboutAppRateApp,
      @NonNull DefiniteButton aboutAppSendFeedback,
      @NonNull EditText aboutAppSendFeedbackMessage,
      @NonNull EditText aboutAppSendFeedbackSubject,
      @NonNull DefiniteButton aboutAppSendMessageButton,
      @NonNull DefiniteButton aboutAppTellFriend,
      @NonNull LinearLayout feedBackLayout,
      @NonNull DefiniteTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppRateApp = aboutAppRateApp;
    this.aboutAppSendFeedback = aboutAppSendFeedback;
    this.aboutAppSendFeedbackMessage = aboutAppSendFeedbackMessage;
    this.aboutAppSendFeedbackSubject = aboutAppSendFeedbackSubject;
    this.aboutAppSendMessageButton = aboutAppSendMessageButton;
    this.aboutAppTellFriend = aboutAppTellFriend;
    this.feedBackLayout = feedBackLayout;
    this.version = version;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater apply root's layout parameters while
    // leaving the view detached.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
