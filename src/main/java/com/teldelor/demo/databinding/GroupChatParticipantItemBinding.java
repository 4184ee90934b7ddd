/*
 * Holds direct references to the ten views of the group_chat_participant_item layout and provides
 * static ways to create or attach such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.group_chat_participant_item. Every bind overload
 * resolves an already inflated view through ViewDataBinding.bind. Callers therefore never look
 * views up by id themselves. The constructor only stores the views it receives; finding them in
 * the view tree is left to the subclass that calls it.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

/**
 * Abstract, so only a subclass that has already located every view can build one; each field is
 * final and set once in the constructor.
 */
public abstract class GroupChatParticipantItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final TextView userCompany;

  @NonNull
  public final ImageView iconAdmin;

  @NonNull
  public final ImageView iconReadOnly;

  @NonNull
  public final ImageView buttonSetting;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views must arrive in the same order as
   * the fields declared above.
   */
  protected GroupChatParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageWrap,
      MaterialCardView logoContainer,
      CacheableExternalImage logoImage,
      ImageView microphoneIcon,
      TextView userTitle,
      TextView userPosition,
      TextView userCompany,
      ImageView iconAdmin,
      ImageView iconReadOnly,
      ImageView buttonSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.logoImage = logoImage;
    this.microphoneIcon = microphoneIcon;
    this.userTitle = userTitle;
    this.userPosition = userPosition;
    this.userCompany = userCompany;
    this.iconAdmin = iconAdmin;
    this.iconReadOnly = iconReadOnly;
    this.buttonSetting = buttonSetting;
  }

  @NonNull
  public static GroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, so this overload and the deprecated
    // four-argument one give the same result when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout params and the caller adds the view later.
    return ViewDataBinding.<GroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.group_chat_participant_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<GroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.group_chat_participant_item, null, false, component);
  }

  public static GroupChatParticipantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from group_chat_participant_item, since the layout id
    // is what picks the binding class.
    return (GroupChatParticipantItemBinding)bind(component, view, R.layout.group_chat_participant_item);
  }
}
