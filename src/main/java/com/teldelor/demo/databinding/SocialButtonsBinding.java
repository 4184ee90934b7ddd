/*
 * Gives typed, non-null access to the five ImageView buttons of the social_buttons layout, plus
 * factories that produce a binding for it. The inflate overloads differ only in the parent and
 * attach choice. Each path reaches ViewDataBinding's helper with R.layout.social_buttons, and the
 * subclass instance that comes back has filled the fields through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class SocialButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvFb;

  @NonNull
  public final ImageView tvInstagram;

  @NonNull
  public final ImageView tvLinkedIn;

  @NonNull
  public final ImageView tvTwitter;

  @NonNull
  public final ImageView tvYoutube;

  /**
   * Argument order matters. Subclasses must pass the views in the same order the fields are
   * assigned, because swapping two ImageView arguments would still compile but bind the wrong
   * icons.
   */
  protected SocialButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvFb,
      ImageView tvInstagram,
      ImageView tvLinkedIn,
      ImageView tvTwitter,
      ImageView tvYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLinkedIn = tvLinkedIn;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and forwarded unchanged. When attachToRoot is true, the
    // inflated root is added to root; when false, root only supplies layout parameters.
    return ViewDataBinding.<SocialButtonsBinding>inflateInternal(inflater, R.layout.social_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller gets a detached root and must add it to a container
    // itself.
    return ViewDataBinding.<SocialButtonsBinding>inflateInternal(inflater, R.layout.social_buttons, null, false, component);
  }

  public static SocialButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The view is expected to be the root of
    // social_buttons, so that the cast to this type holds.
    return (SocialButtonsBinding)bind(component, view, R.layout.social_buttons);
  }
}
