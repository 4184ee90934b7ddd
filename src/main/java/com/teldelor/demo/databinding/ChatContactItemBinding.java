/*
 * Gives typed access to the views of the chat_contact_item layout: a FrameLayout and a
 * MaterialCardView that hold a CacheableExternalImage logo, a microphone ImageView and three
 * TextViews. The inflate overloads create the tree from chat_contact_item, and the bind overloads
 * wrap a tree that already exists. Both routes end in ViewDataBinding, which builds the concrete
 * binding and passes the views it found to the constructor. Overloads without a component argument
 * forward DataBindingUtil's default component.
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

public abstract class ChatContactItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final CacheableExternalImage contactLogo;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactPosition;

  @NonNull
  public final TextView contactCompany;

  /**
   * Views arrive in a fixed order that subclasses must follow, from the logo container to the
   * company text; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ChatContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout logoContainer,
      MaterialCardView imageContainer,
      CacheableExternalImage contactLogo,
      ImageView microphoneIcon,
      TextView contactTitle,
      TextView contactPosition,
      TextView contactCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoContainer = logoContainer;
    this.imageContainer = imageContainer;
    this.contactLogo = contactLogo;
    this.microphoneIcon = microphoneIcon;
    this.contactTitle = contactTitle;
    this.contactPosition = contactPosition;
    this.contactCompany = contactCompany;
  }

  @NonNull
  public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the item is added to root; when false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ChatContactItemBinding>inflateInternal(inflater, R.layout.chat_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached, without layout parameters built from a
    // parent.
    return ViewDataBinding.<ChatContactItemBinding>inflateInternal(inflater, R.layout.chat_contact_item, null, false, component);
  }

  public static ChatContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The chat_contact_item id lets ViewDataBinding select the binding class for the view before
    // the cast.
    return (ChatContactItemBinding)bind(component, view, R.layout.chat_contact_item);
  }
}
