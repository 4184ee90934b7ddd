/*
 * Holds typed references to the nine views of layout activity_meeting_wizard: a frame, a logo
 * card, a logo image, a microphone button, the wizard's fragment host, a next button, a progress
 * bar, a request info text and the toolbar. Callers get an instance through inflate, which creates
 * the view tree, or through bind, which attaches to a tree that already exists. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The protected constructor is the only
 * place the fields are set, and a subclass supplies the found views to it.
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
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ActivityMeetingWizardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final MaterialButton microphoneIcon;

  @NonNull
  public final FragmentContainerView navHostMeetingWizard;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DefiniteTextView requestInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the same order the fields are declared; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields it tracks.
   */
  protected ActivityMeetingWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageWrap,
      MaterialCardView logoContainer,
      CacheableExternalImage logoImage,
      MaterialButton microphoneIcon,
      FragmentContainerView navHostMeetingWizard,
      MaterialButton nextButton,
      ProgressBar progressBar,
      DefiniteTextView requestInfo,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.logoImage = logoImage;
    this.microphoneIcon = microphoneIcon;
    this.navHostMeetingWizard = navHostMeetingWizard;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.requestInfo = requestInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMeetingWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingWizardBinding>inflateInternal(inflater, R.layout.activity_meeting_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflateInternal call with a null parent and no attachment.
    return ViewDataBinding.<ActivityMeetingWizardBinding>inflateInternal(inflater, R.layout.activity_meeting_wizard, null, false, component);
  }

  public static ActivityMeetingWizardBinding bind(@NonNull View view) {
    // Uses the default component, so a view already inflated from activity_meeting_wizard yields
    // its binding without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingWizardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingWizardBinding)bind(component, view, R.layout.activity_meeting_wizard);
  }
}
