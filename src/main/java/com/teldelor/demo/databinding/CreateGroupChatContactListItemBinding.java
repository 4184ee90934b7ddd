/*
 * Abstract binding for create_group_chat_contact_list_item that exposes a MaterialCardView, a
 * CacheableExternalImage and four TextViews as final fields. A subclass supplies the six views to
 * the constructor. Callers get instances by inflating the layout through the static overloads or
 * by wrapping an inflated view with bind. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

public abstract class CreateGroupChatContactListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView checkWrap;

  /**
   * Four of the six parameters are TextViews, so a wrong order here or in the concrete class's
   * casts would not fail but would put title, position, company and checkWrap in each other's
   * fields.
   */
  protected CreateGroupChatContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView logoWrap,
      CacheableExternalImage logoImage,
      TextView title,
      TextView position,
      TextView company,
      TextView checkWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoWrap = logoWrap;
    this.logoImage = logoImage;
    this.title = title;
    this.position = position;
    this.company = company;
    this.checkWrap = checkWrap;
  }

  @NonNull
  public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout parameters are taken from root; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<CreateGroupChatContactListItemBinding>inflateInternal(inflater, R.layout.create_group_chat_contact_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no container layout parameters apply.
    return ViewDataBinding.<CreateGroupChatContactListItemBinding>inflateInternal(inflater, R.layout.create_group_chat_contact_list_item, null, false, component);
  }

  public static CreateGroupChatContactListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupChatContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout; the cast relies on that id mapping to this class.
    return (CreateGroupChatContactListItemBinding)bind(component, view, R.layout.create_group_chat_contact_list_item);
  }
}
