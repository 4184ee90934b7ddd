/*
 * Gives typed access to twelve views of person_list_item_short: a wrapper, an image area, three
 * text fields, buttonsWrap, and message, meeting and star controls. It also provides static calls
 * that inflate or bind that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones, which hand
 * R.layout.person_list_item_short to ViewDataBinding and return a concrete subclass.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class PersonListItemShortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView imageLogoContainer;

  @NonNull
  public final CacheableExternalImage image;

  /**
   * This is an ImageView here, unlike the MaterialButton of the same name in
   * PersonListItemBinding.
   */
  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView secondField;

  @NonNull
  public final TextView thirdField;

  @NonNull
  public final LinearLayout buttonsWrap;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final MaterialButton meetingButton;

  @NonNull
  public final StarProgressGroup starButtonWrap;

  /**
   * Parameters follow the field order above, not alphabetical order. name, secondField and
   * thirdField are all TextView, wrapper and buttonsWrap are both LinearLayout, and messageButton
   * and meetingButton are both MaterialButton, so a swap among these compiles but binds the wrong
   * view.
   */
  protected PersonListItemShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapper,
      FrameLayout imageWrap,
      MaterialCardView imageLogoContainer,
      CacheableExternalImage image,
      ImageView microphoneIcon,
      TextView name,
      TextView secondField,
      TextView thirdField,
      LinearLayout buttonsWrap,
      MaterialButton messageButton,
      MaterialButton meetingButton,
      StarProgressGroup starButtonWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
    this.imageWrap = imageWrap;
    this.imageLogoContainer = imageLogoContainer;
    this.image = image;
    this.microphoneIcon = microphoneIcon;
    this.name = name;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.buttonsWrap = buttonsWrap;
    this.messageButton = messageButton;
    this.meetingButton = meetingButton;
    this.starButtonWrap = starButtonWrap;
  }

  @NonNull
  public static PersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<PersonListItemShortBinding>inflateInternal(inflater, R.layout.person_list_item_short, root, attachToRoot, component);
  }

  @NonNull
  public static PersonListItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonListItemShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without parent layout parameters.
    return ViewDataBinding.<PersonListItemShortBinding>inflateInternal(inflater, R.layout.person_list_item_short, null, false, component);
  }

  public static PersonListItemShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonListItemShortBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the layout id so the library can build the matching binding for an existing
    // view.
    return (PersonListItemShortBinding)bind(component, view, R.layout.person_list_item_short);
  }
}
