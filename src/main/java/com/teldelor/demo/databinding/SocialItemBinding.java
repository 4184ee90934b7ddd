/*
 * Holds the seven views of social_item (a wrapper, two images and four text views) as final,
 * non-null fields. It also supplies the inflate and bind entry points for that layout. Every
 * overload funnels into ViewDataBinding's helpers with R.layout.social_item, and the subclass
 * created there fills the fields once through the protected constructor.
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

public abstract class SocialItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The four TextView parameters share a type, so their order is the only thing tying label,
   * title, time and text to the right views. Swapping two of them would compile without error.
   */
  protected SocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapper,
      ImageView icon,
      TextView label,
      TextView title,
      TextView time,
      ImageView image,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
    this.icon = icon;
    this.label = label;
    this.title = title;
    this.time = time;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view but
    // does not receive it as a child.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, null, false, component);
  }

  public static SocialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from social_item. The layout id decides which binding
    // class comes back, which is what makes the cast valid.
    return (SocialItemBinding)bind(component, view, R.layout.social_item);
  }
}
