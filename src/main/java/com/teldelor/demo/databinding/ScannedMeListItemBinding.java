/*
 * Declares the data-binding form of the scanned_me_list_item layout: an abstract ViewDataBinding
 * with fourteen public view fields, which a concrete subclass fills from the mapped view tree.
 * Every static inflate and bind method routes through ViewDataBinding helpers keyed by
 * R.layout.scanned_me_list_item, and those helpers pick the subclass registered for that layout.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component are marked deprecated.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so callers hold this type while the subclass supplies the rebinding logic. divider is
 * typed as a plain View, so only View methods are available on it.
 */
@SuppressWarnings("unused")
public abstract class ScannedMeListItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView badgeTime;

  @NonNull
  public final DefiniteTextView company;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final CacheableExternalImage exhibitorImg;

  @NonNull
  public final MaterialCardView exhibitorImgContainer;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final MaterialButton microphoneIcon;

  @NonNull
  public final DefiniteTextView position;

  @NonNull
  public final DefiniteTextView role;

  @NonNull
  public final DefiniteTextView title;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Protected. _localFieldCount tells the base class how many observable fields to track. The
   * views arrive already found and are stored without null checks.
   */
  protected ScannedMeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView badgeTime, DefiniteTextView company, LinearLayout container, View divider,
      CacheableExternalImage exhibitorImg, MaterialCardView exhibitorImgContainer,
      CacheableExternalImage image, FrameLayout imageWrap, MaterialCardView logoContainer,
      MaterialButton microphoneIcon, DefiniteTextView position, DefiniteTextView role,
      DefiniteTextView title, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTime = badgeTime;
    this.company = company;
    this.container = container;
    this.divider = divider;
    this.exhibitorImg = exhibitorImg;
    this.exhibitorImgContainer = exhibitorImgContainer;
    this.image = image;
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.microphoneIcon = microphoneIcon;
    this.position = position;
    this.role = role;
    this.title = title;
    this.topContainer = topContainer;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * LayoutParams.
   */
  @NonNull
  public static ScannedMeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedMeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, binds it with the given component and returns the
    // result typed as this class.
    return ViewDataBinding.<ScannedMeListItemBinding>inflateInternal(inflater, R.layout.scanned_me_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container LayoutParams and is not attached.
   */
  @NonNull
  public static ScannedMeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedMeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannedMeListItemBinding>inflateInternal(inflater, R.layout.scanned_me_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ScannedMeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedMeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from scanned_me_list_item, because the lookup is
    // keyed by that layout id.
    return (ScannedMeListItemBinding)bind(component, view, R.layout.scanned_me_list_item);
  }
}
