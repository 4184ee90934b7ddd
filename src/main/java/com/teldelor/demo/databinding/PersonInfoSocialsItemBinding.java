/*
 * Exposes seven views of the person_info_socials_item layout: an InfoConstraintLayout, a
 * LinearLayout and five ImageViews. Static factories inflate the layout or bind an existing view.
 * The overloads without a component pass DataBindingUtil's default to the deprecated ones, which
 * call ViewDataBinding. Subclasses hand over the views through the protected constructor.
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
import com.teldelor.demo.ui.views.InfoConstraintLayout;
import android.widget.LinearLayout;

public abstract class PersonInfoSocialsItemBinding extends ViewDataBinding {
  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final LinearLayout socialIcons;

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
   * The five ImageView parameters sit in a row, so a subclass that passes them out of order
   * compiles fine but points tvFb, tvInstagram, tvLinkedIn, tvTwitter and tvYoutube at the wrong
   * icons. socialIcons comes second, right after container.
   */
  protected PersonInfoSocialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoConstraintLayout container, LinearLayout socialIcons,
      ImageView tvFb,
      ImageView tvInstagram,
      ImageView tvLinkedIn,
      ImageView tvTwitter,
      ImageView tvYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.socialIcons = socialIcons;
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLinkedIn = tvLinkedIn;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
  }

  @NonNull
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<PersonInfoSocialsItemBinding>inflateInternal(inflater, R.layout.person_info_socials_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root later.
    return ViewDataBinding.<PersonInfoSocialsItemBinding>inflateInternal(inflater, R.layout.person_info_socials_item, null, false, component);
  }

  public static PersonInfoSocialsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoSocialsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from person_info_socials_item for the cast to hold.
    return (PersonInfoSocialsItemBinding)bind(component, view, R.layout.person_info_socials_item);
  }
}
