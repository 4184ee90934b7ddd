/*
 * Exposes person_profile_info_layout as one LinearLayout container plus ten bindings of included
 * layouts, each held as a typed binding object rather than a raw view. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores the container and the ten
 * child bindings supplied by a subclass. Inflate overloads without a component forward to
 * deprecated overloads with DataBindingUtil's default component, which call inflateInternal with
 * R.layout.person_profile_info_layout. bind follows the same path through ViewDataBinding.bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class PersonProfileInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContentContainer;

  @NonNull
  public final PersonInfoSocialsItemBinding socialLinks;

  @NonNull
  public final PersonInfoTextItemBinding position;

  @NonNull
  public final PersonInfoTextItemBinding company;

  @NonNull
  public final PersonInfoTextItemBinding email;

  @NonNull
  public final PersonInfoTextItemBinding phone;

  @NonNull
  public final PersonInfoWebItemBinding web;

  @NonNull
  public final PersonInfoTextItemBinding about;

  @NonNull
  public final PersonInfoMatchmakingItemBinding matchmaking;

  @NonNull
  public final PersonInfoCategoriesListItemBinding ownCategories;

  @NonNull
  public final PersonInfoCategoriesListItemBinding interestCategories;

  /**
   * Five arguments share PersonInfoTextItemBinding and two share
   * PersonInfoCategoriesListItemBinding, so they are told apart only by position. Swapping email
   * and phone, for example, compiles but exposes each include under the other's field.
   */
  protected PersonProfileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContentContainer,
      PersonInfoSocialsItemBinding socialLinks,
      PersonInfoTextItemBinding position,
      PersonInfoTextItemBinding company,
      PersonInfoTextItemBinding email,
      PersonInfoTextItemBinding phone,
      PersonInfoWebItemBinding web,
      PersonInfoTextItemBinding about,
      PersonInfoMatchmakingItemBinding matchmaking,
      PersonInfoCategoriesListItemBinding ownCategories,
      PersonInfoCategoriesListItemBinding interestCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContentContainer = infoContentContainer;
    this.socialLinks = socialLinks;
    this.position = position;
    this.company = company;
    this.email = email;
    this.phone = phone;
    this.web = web;
    this.about = about;
    this.matchmaking = matchmaking;
    this.ownCategories = ownCategories;
    this.interestCategories = interestCategories;
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root immediately. With false, root only supplies
    // layout params.
    return ViewDataBinding.<PersonProfileInfoLayoutBinding>inflateInternal(inflater, R.layout.person_profile_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and its XML layout params
    // are not applied.
    return ViewDataBinding.<PersonProfileInfoLayoutBinding>inflateInternal(inflater, R.layout.person_profile_info_layout, null, false, component);
  }

  public static PersonProfileInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonProfileInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to PersonProfileInfoLayoutBinding relies on view belonging to
    // person_profile_info_layout, the layout id passed to bind.
    return (PersonProfileInfoLayoutBinding)bind(component, view, R.layout.person_profile_info_layout);
  }
}
