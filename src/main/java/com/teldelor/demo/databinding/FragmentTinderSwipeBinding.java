/*
 * Binds the fragment_tinder_swipe layout with the androidx data binding library. The static
 * inflate and bind factories hand the work to ViewDataBinding and return a subclass that fills the
 * public view fields through this constructor. Callers then supply a TinderSwipeHandler and a
 * TinderSwipeViewModel through the abstract setters, and the subclass does the actual binding. The
 * six clickable views forward their taps to whatever handler is stored in mHandler when the tap
 * happens.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.matching.TinderSwipeHandler;
import com.teldelor.demo.matching.TinderSwipeViewModel;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Subclasses implement setHandler and setViewModel and attach listeners; this class only holds the
 * views and the two bindable references those setters write.
 */
public abstract class FragmentTinderSwipeBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final DefiniteTextView errorText;

  @NonNull
  public final ProgressBar matchingProgressBar;

  @NonNull
  public final MaterialIconTextView showMyMatchesArrow;

  @NonNull
  public final DefiniteTextView showMyMatchesText;

  @NonNull
  public final RelativeLayout showMyMatchesWrap;

  @NonNull
  public final LinearLayout tinderButtonsWrap;

  @NonNull
  public final MaterialCardView tinderConfirmButton;

  @NonNull
  public final AppCompatTextView tinderConfirmButtonText;

  @NonNull
  public final MaterialCardView tinderMeetingButton;

  @NonNull
  public final AppCompatTextView tinderMeetingButtonText;

  @NonNull
  public final MaterialCardView tinderMessageButton;

  @NonNull
  public final AppCompatTextView tinderMessageButtonText;

  @NonNull
  public final MaterialCardView tinderRejectButton;

  @NonNull
  public final AppCompatTextView tinderRejectButtonText;

  /**
   * Card stack view for swiping; it gets no listener from this binding and is exposed only so
   * callers can configure it.
   */
  @NonNull
  public final CardStackView tinderSwipeView;

  /**
   * The click dispatch reads this field on every tap. Replacing it changes which handler gets
   * later clicks without re-attaching any listener.
   */
  @Bindable
  protected TinderSwipeHandler mHandler;

  /**
   * Stored for callers through getViewModel; no click path reads it.
   */
  @Bindable
  protected TinderSwipeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and both subclasses
   * pass 0. Each view argument is stored as given, so a subclass must pass its binding-array slots
   * in exactly this parameter order or the fields receive the wrong views.
   */
  protected FragmentTinderSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView emptyText, DefiniteTextView errorText, ProgressBar matchingProgressBar,
      MaterialIconTextView showMyMatchesArrow, DefiniteTextView showMyMatchesText,
      RelativeLayout showMyMatchesWrap, LinearLayout tinderButtonsWrap,
      MaterialCardView tinderConfirmButton, AppCompatTextView tinderConfirmButtonText,
      MaterialCardView tinderMeetingButton, AppCompatTextView tinderMeetingButtonText,
      MaterialCardView tinderMessageButton, AppCompatTextView tinderMessageButtonText,
      MaterialCardView tinderRejectButton, AppCompatTextView tinderRejectButtonText,
      CardStackView tinderSwipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.matchingProgressBar = matchingProgressBar;
    this.showMyMatchesArrow = showMyMatchesArrow;
    this.showMyMatchesText = showMyMatchesText;
    this.showMyMatchesWrap = showMyMatchesWrap;
    this.tinderButtonsWrap = tinderButtonsWrap;
    this.tinderConfirmButton = tinderConfirmButton;
    this.tinderConfirmButtonText = tinderConfirmButtonText;
    this.tinderMeetingButton = tinderMeetingButton;
    this.tinderMeetingButtonText = tinderMeetingButtonText;
    this.tinderMessageButton = tinderMessageButton;
    this.tinderMessageButtonText = tinderMessageButtonText;
    this.tinderRejectButton = tinderRejectButton;
    this.tinderRejectButtonText = tinderRejectButtonText;
    this.tinderSwipeView = tinderSwipeView;
  }

  /**
   * Abstract so each subclass can decide which dirty bits to set and whether to request a rebind.
   */
  public abstract void setHandler(@Nullable TinderSwipeHandler handler);

  @Nullable
  public TinderSwipeHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable TinderSwipeViewModel viewModel);

  @Nullable
  public TinderSwipeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root is still
   * used for layout params.
   */
  @NonNull
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to ViewDataBinding.inflateInternal together with
   * this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTinderSwipeBinding>inflateInternal(inflater, R.layout.fragment_tinder_swipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no container layout params
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTinderSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTinderSwipeBinding>inflateInternal(inflater, R.layout.fragment_tinder_swipe, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentTinderSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTinderSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's binding type.
    return (FragmentTinderSwipeBinding)bind(component, view, R.layout.fragment_tinder_swipe);
  }
}
