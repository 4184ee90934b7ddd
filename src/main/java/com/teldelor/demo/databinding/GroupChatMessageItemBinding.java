/*
 * Holds final references to the seven views of group_chat_message_item, namely a
 * CacheableExternalImage, two LinearLayouts, three TextViews and an ImageView, all filled once by
 * the protected constructor. Callers get an instance through the inflate or bind factories. The
 * factories without a component argument insert the default binding component and forward to the
 * deprecated variants, which give the layout id to ViewDataBinding to pick and build the subclass
 * for that layout.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

public abstract class GroupChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final CacheableExternalImage logo;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView personTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView reactionClick;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final TextView time;

  /**
   * Only subclasses call this, passing the views already cast from the mapped slots, in the order
   * listed.
   */
  protected GroupChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CacheableExternalImage logo,
      LinearLayout textContainer,
      TextView personTitle,
      TextView messageText,
      ImageView reactionClick,
      LinearLayout infoGroup,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.textContainer = textContainer;
    this.personTitle = personTitle;
    this.messageText = messageText;
    this.reactionClick = reactionClick;
    this.infoGroup = infoGroup;
    this.time = time;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupChatMessageItemBinding>inflateInternal(inflater, R.layout.group_chat_message_item, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static GroupChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChatMessageItemBinding)bind(component, view, R.layout.group_chat_message_item);
  }
}
