/*
 * Declares sixteen final, typed handles into the indoor-map layout and the static entry points
 * that produce them. The handles are set once by the constructor, which a subclass calls with
 * views already located in the tree. Every inflate and bind path resolves to
 * R.layout.fragment_maps_indoor. The shorter overloads only fill in the default
 * DataBindingComponent and, for the one-argument inflate, a null parent with attachToRoot false.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;

public abstract class FragmentMapsIndoorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ProgressBar infoProgress;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialCardView destinationBlock;

  @NonNull
  public final AppCompatTextView origin;

  /**
   * Declared as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View maskOrigin;

  @NonNull
  public final AppCompatTextView destination;

  @NonNull
  public final View maskDestination;

  @NonNull
  public final MaterialButton btnStartRoute;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout routeWaitingHint;

  @NonNull
  public final AppCompatTextView routeType;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Parameter order has to match the subclass's super call exactly. Several neighbours share a
   * type, so swapping origin with destination, or btnStartRoute with btnCancel, would compile and
   * silently bind the wrong views.
   */
  protected FragmentMapsIndoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mapContainer,
      LinearLayout infoContainer,
      ProgressBar infoProgress,
      AppCompatTextView infoText,
      LinearLayout errorContainer,
      MaterialButton retryButton,
      MaterialCardView destinationBlock,
      AppCompatTextView origin,
      View maskOrigin,
      AppCompatTextView destination,
      View maskDestination,
      MaterialButton btnStartRoute,
      MaterialButton btnCancel,
      LinearLayout routeWaitingHint,
      AppCompatTextView routeType,
      FrameLayout standardBottomSheet) {
    // The local field count from the subclass sizes the base class's observer array; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.infoContainer = infoContainer;
    this.infoProgress = infoProgress;
    this.infoText = infoText;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
    this.destinationBlock = destinationBlock;
    this.origin = origin;
    this.maskOrigin = maskOrigin;
    this.destination = destination;
    this.maskDestination = maskDestination;
    this.btnStartRoute = btnStartRoute;
    this.btnCancel = btnCancel;
    this.routeWaitingHint = routeWaitingHint;
    this.routeType = routeType;
    this.standardBottomSheet = standardBottomSheet;
  }

  /**
   * Uses the default component, then follows the same path as the deprecated overload below.
   */
  @NonNull
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsIndoorBinding>inflateInternal(inflater, R.layout.fragment_maps_indoor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsIndoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return ViewDataBinding.<FragmentMapsIndoorBinding>inflateInternal(inflater, R.layout.fragment_maps_indoor, null, false, component);
  }

  /**
   * Resolves through the library's binder for fragment_maps_indoor and casts the result to this
   * type.
   */
  public static FragmentMapsIndoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsIndoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapsIndoorBinding)bind(component, view, R.layout.fragment_maps_indoor);
  }
}
