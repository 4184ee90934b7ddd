/*
 * Abstract data-binding type for the badge_list_item layout, holding twenty final view references.
 * They cover text fields, two external images in card containers, a microphone button, a progress
 * bar, and five star icons inside a star container. Subclasses supply the already-located views
 * through the protected constructor. The static inflate and bind overloads all route through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in. The instance
 * they return is whatever the data binding runtime associates with R.layout.badge_list_item, cast
 * to this type.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BadgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView badgeTime;

  @NonNull
  public final DefiniteTextView company;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CacheableExternalImage exhibitorImg;

  @NonNull
  public final MaterialCardView exhibitorImgContainer;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final MaterialButton microphoneIcon;

  @NonNull
  public final CacheableExternalImage personLogo;

  @NonNull
  public final DefiniteTextView position;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DefiniteTextView role;

  /**
   * The five stars are separate fields rather than an array, so code updating them together has to
   * address each one by name.
   */
  @NonNull
  public final AppCompatImageView star01;

  @NonNull
  public final AppCompatImageView star02;

  @NonNull
  public final AppCompatImageView star03;

  @NonNull
  public final AppCompatImageView star04;

  @NonNull
  public final AppCompatImageView star05;

  @NonNull
  public final ConstraintLayout starContainer;

  @NonNull
  public final DefiniteTextView title;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sub-objects the subclass tracks.
   * The views arrive already cast and in this exact parameter order, so reordering parameters
   * could silently swap same-typed views such as the five stars or the DefiniteTextView fields.
   */
  protected BadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView badgeTime, DefiniteTextView company, LinearLayout container,
      CacheableExternalImage exhibitorImg, MaterialCardView exhibitorImgContainer,
      FrameLayout imageWrap, MaterialCardView logoContainer, MaterialButton microphoneIcon,
      CacheableExternalImage personLogo, DefiniteTextView position, ProgressBar progress,
      DefiniteTextView role, AppCompatImageView star01, AppCompatImageView star02,
      AppCompatImageView star03, AppCompatImageView star04, AppCompatImageView star05,
      ConstraintLayout starContainer, DefiniteTextView title, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTime = badgeTime;
    this.company = company;
    this.container = container;
    this.exhibitorImg = exhibitorImg;
    this.exhibitorImgContainer = exhibitorImgContainer;
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.microphoneIcon = microphoneIcon;
    this.personLogo = personLogo;
    this.position = position;
    this.progress = progress;
    this.role = role;
    this.star01 = star01;
    this.star02 = star02;
    this.star03 = star03;
    this.star04 = star04;
    this.star05 = star05;
    this.starContainer = starContainer;
    this.title = title;
    this.topContainer = topContainer;
  }

  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same routing as the single-argument form, but forwards the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates badge_list_item into the given parent and returns the binding the
    // runtime maps to that layout id; the type argument assumes that binding is a
    // BadgeListItemBinding.
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent-derived layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, null, false, component);
  }

  public static BadgeListItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind forms end in the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view; the cast assumes the layout
    // maps to this class.
    return (BadgeListItemBinding)bind(component, view, R.layout.badge_list_item);
  }
}
