/*
 * Gives typed access to the views of the messages_list_item layout and builds bindings for it,
 * either by inflating the layout or by wrapping a view already inflated from it. Each public
 * factory without a component argument forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout id to ViewDataBinding,
 * which creates the concrete subclass and sets the final view fields through the protected
 * constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

public abstract class MessagesListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final CacheableExternalImage logoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final View unreadMark;

  @NonNull
  public final ImageView menuButton;

  /**
   * Only the concrete subclass calls this, passing the views it found by id in this exact
   * positional order, so a reordered parameter list must be matched there.
   */
  protected MessagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView logoWrap,
      CacheableExternalImage logoImage,
      TextView title,
      TextView message,
      TextView time,
      View unreadMark,
      ImageView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoWrap = logoWrap;
    this.logoImage = logoImage;
    this.title = title;
    this.message = message;
    this.time = time;
    this.unreadMark = unreadMark;
    this.menuButton = menuButton;
  }

  @NonNull
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root only lends layout parameters unless attachToRoot is true,
    // in which case the inflated view is also added to it.
    return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached and its layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, null, false, component);
  }

  public static MessagesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited ViewDataBinding.bind rather than an overload of this
    // class, so this does not recurse; the view is expected to come from messages_list_item.
    return (MessagesListItemBinding)bind(component, view, R.layout.messages_list_item);
  }
}
