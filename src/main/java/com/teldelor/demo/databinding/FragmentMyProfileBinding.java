/*
 * Declares the typed handle for the fragment_my_profile layout. It holds a final reference to each
 * named view and to each included sub-binding, plus two bindable variables: the profile view model
 * and the swipe handler. The static inflate and bind factories go through ViewDataBinding, which
 * creates the concrete binding and returns it cast to this type. The setters are abstract, so a
 * concrete subclass decides whether setting a variable marks the binding dirty.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.participant.UserProfileSwipeHandler;
import com.teldelor.demo.participant.UserProfileViewModel;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonsWrap;

  @NonNull
  public final PersonInfoTextItemBinding company;

  @NonNull
  public final ConstraintLayout contentWrapView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialIconTextView favoritesIcon;

  @NonNull
  public final DefiniteTextView favoritesText;

  @NonNull
  public final LinearLayout favoritesWrap;

  /**
   * A ConstraintLayout guideline, exposed like the other views in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout headerWrap;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * Categories use an included list-item binding; ownCategories has the same type.
   */
  @NonNull
  public final PersonInfoCategoriesListItemBinding interestCategories;

  @NonNull
  public final PersonInfoMatchmakingItemBinding matchmaking;

  @NonNull
  public final PersonInfoTextItemBinding message;

  @NonNull
  public final PersonInfoCategoriesListItemBinding ownCategories;

  @NonNull
  public final DefiniteTextView personLocation;

  @NonNull
  public final DefiniteTextView personTitle;

  @NonNull
  public final PersonInfoTextItemBinding position;

  @NonNull
  public final CacheableExternalImage profileImage;

  @NonNull
  public final MaterialIconTextView scheduleIcon;

  @NonNull
  public final DefiniteTextView scheduleText;

  @NonNull
  public final LinearLayout scheduleWrap;

  @NonNull
  public final LinearLayout titleWrap;

  @NonNull
  public final CoordinatorLayout userProfileOverlay;

  /**
   * Protected so that the subclass setter can write it. The getter returns it unchanged and null
   * until it is set.
   */
  @Bindable
  protected UserProfileViewModel mViewModelProfile;

  /**
   * Holds the handler that the subclass's click callbacks read at click time.
   */
  @Bindable
  protected UserProfileSwipeHandler mHandler;

  /**
   * Every view arrives already resolved by the subclass constructor. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonsWrap, PersonInfoTextItemBinding company,
      ConstraintLayout contentWrapView, MaterialButton editButton,
      MaterialIconTextView favoritesIcon, DefiniteTextView favoritesText,
      LinearLayout favoritesWrap, Guideline guideline, LinearLayout headerWrap,
      MaterialCardView imageWrap, ConstraintLayout infoContainer,
      PersonInfoCategoriesListItemBinding interestCategories,
      PersonInfoMatchmakingItemBinding matchmaking, PersonInfoTextItemBinding message,
      PersonInfoCategoriesListItemBinding ownCategories, DefiniteTextView personLocation,
      DefiniteTextView personTitle, PersonInfoTextItemBinding position,
      CacheableExternalImage profileImage, MaterialIconTextView scheduleIcon,
      DefiniteTextView scheduleText, LinearLayout scheduleWrap, LinearLayout titleWrap,
      CoordinatorLayout userProfileOverlay) {
    // The superclass constructor must run before the fields are assigned, because it records the
    // root and sizes the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.company = company;
    this.contentWrapView = contentWrapView;
    this.editButton = editButton;
    this.favoritesIcon = favoritesIcon;
    this.favoritesText = favoritesText;
    this.favoritesWrap = favoritesWrap;
    this.guideline = guideline;
    this.headerWrap = headerWrap;
    this.imageWrap = imageWrap;
    this.infoContainer = infoContainer;
    this.interestCategories = interestCategories;
    this.matchmaking = matchmaking;
    this.message = message;
    this.ownCategories = ownCategories;
    this.personLocation = personLocation;
    this.personTitle = personTitle;
    this.position = position;
    this.profileImage = profileImage;
    this.scheduleIcon = scheduleIcon;
    this.scheduleText = scheduleText;
    this.scheduleWrap = scheduleWrap;
    this.titleWrap = titleWrap;
    this.userProfileOverlay = userProfileOverlay;
  }

  /**
   * Abstract, so whether setting this variable triggers a rebind depends on the implementation.
   */
  public abstract void setViewModelProfile(@Nullable UserProfileViewModel viewModelProfile);

  @Nullable
  public UserProfileViewModel getViewModelProfile() {
    // Returns whatever the last setter stored, with no copy.
    return mViewModelProfile;
  }

  public abstract void setHandler(@Nullable UserProfileSwipeHandler handler);

  @Nullable
  public UserProfileSwipeHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload without a component, but with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_profile into root. If attachToRoot is true it
    // also attaches the result, then returns the binding created for that layout.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the new view gets no layout params from a
    // parent and is left unattached.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // For an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout on the given view. The cast
    // assumes the view was inflated from fragment_my_profile.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
