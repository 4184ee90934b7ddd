/*
 * Binding type for social_twitter_item that exposes no views and no variables. It provides only
 * the factories to inflate that layout or to bind to a view already built from it. Each overload
 * ends in ViewDataBinding's helpers with R.layout.social_twitter_item, and the object returned is
 * the subclass built by them.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class SocialTwitterItemBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so subclasses pass only the component, the root and the local
   * field count.
   */
  protected SocialTwitterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged as Object. attachToRoot decides whether root receives
    // the inflated view as a child.
    return ViewDataBinding.<SocialTwitterItemBinding>inflateInternal(inflater, R.layout.social_twitter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned view itself.
    return ViewDataBinding.<SocialTwitterItemBinding>inflateInternal(inflater, R.layout.social_twitter_item, null, false, component);
  }

  public static SocialTwitterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialTwitterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the cast holds for a view inflated from
    // social_twitter_item.
    return (SocialTwitterItemBinding)bind(component, view, R.layout.social_twitter_item);
  }
}
