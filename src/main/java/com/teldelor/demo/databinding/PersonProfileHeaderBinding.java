/*
 * Declares the views of the person_profile_header layout as public final fields and provides
 * static factories that inflate or bind that layout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the nine views its subclasses have
 * already cast from their slots. Each inflate overload without a component argument forwards to a
 * deprecated overload with DataBindingUtil's default component, and that overload calls
 * inflateInternal with R.layout.person_profile_header. bind follows the same two-step path through
 * ViewDataBinding.bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class PersonProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton connectionButton;

  @NonNull
  public final FrameLayout connectionButtonGroup;

  @NonNull
  public final DefiniteTextView personCompany;

  @NonNull
  public final DefiniteTextView personLocation;

  @NonNull
  public final CacheableExternalImage personLogo;

  @NonNull
  public final DefiniteTextView personPosition;

  @NonNull
  public final DefiniteTextView personTitle;

  @NonNull
  public final FrameLayout speakerIconWrap;

  @NonNull
  public final ProgressBar starProgress;

  /**
   * Arguments are stored in parameter order and never reassigned. Three of the DefiniteTextView
   * arguments share a type, so swapping two of them still compiles but exposes the wrong view
   * under a field.
   */
  protected PersonProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton connectionButton,
      FrameLayout connectionButtonGroup,
      DefiniteTextView personCompany,
      DefiniteTextView personLocation,
      CacheableExternalImage personLogo,
      DefiniteTextView personPosition,
      DefiniteTextView personTitle,
      FrameLayout speakerIconWrap,
      ProgressBar starProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionButton = connectionButton;
    this.connectionButtonGroup = connectionButtonGroup;
    this.personCompany = personCompany;
    this.personLocation = personLocation;
    this.personLogo = personLogo;
    this.personPosition = personPosition;
    this.personTitle = personTitle;
    this.speakerIconWrap = speakerIconWrap;
    this.starProgress = starProgress;
  }

  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate call that has a parent goes through the four-argument overload. When
    // attachToRoot is true, the inflated layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonProfileHeaderBinding>inflateInternal(inflater, R.layout.person_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<PersonProfileHeaderBinding>inflateInternal(inflater, R.layout.person_profile_header, null, false, component);
  }

  public static PersonProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to PersonProfileHeaderBinding assumes the binding found for view belongs to
    // person_profile_header, the layout id passed here.
    return (PersonProfileHeaderBinding)bind(component, view, R.layout.person_profile_header);
  }
}
