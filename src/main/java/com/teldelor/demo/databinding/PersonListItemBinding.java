/*
 * Gives typed access to twelve views of person_list_item and one nested binding for an included
 * layout, and provides static calls that inflate or bind that layout. The views include an image,
 * three text fields, a FlexboxLayout and several cards. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones, which pass
 * R.layout.person_list_item to ViewDataBinding. The result is a subclass that filled every field
 * through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.ThreeIconsBinding;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class PersonListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonsWrapView;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final MaterialCardView logoContainer;

  /**
   * microphoneIcon is a MaterialButton here but an ImageView in PersonListItemShortBinding, so
   * code shared across both item bindings cannot treat it as one type.
   */
  @NonNull
  public final MaterialButton microphoneIcon;

  @NonNull
  public final DefiniteTextView name;

  @NonNull
  public final MaterialCardView personCheckedIcon;

  @NonNull
  public final RelativeLayout personContentWrap;

  @NonNull
  public final DefiniteTextView secondField;

  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  @NonNull
  public final DefiniteTextView thirdField;

  /**
   * This is not a view but the binding of an included layout, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ThreeIconsBinding threeButtonsIncluded;

  @NonNull
  public final MaterialCardView wrapper;

  /**
   * Parameters run in alphabetical order. Three are MaterialCardView, three DefiniteTextView and
   * two FrameLayout, so passing two of the same type in swapped positions compiles yet wires the
   * wrong view.
   */
  protected PersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonsWrapView,
      CacheableExternalImage image,
      FrameLayout imageWrap,
      MaterialCardView logoContainer,
      MaterialButton microphoneIcon,
      DefiniteTextView name,
      MaterialCardView personCheckedIcon,
      RelativeLayout personContentWrap,
      DefiniteTextView secondField,
      FlexboxLayout standsFlexBoxView,
      DefiniteTextView thirdField,
      ThreeIconsBinding threeButtonsIncluded,
      MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrapView = buttonsWrapView;
    this.image = image;
    this.imageWrap = imageWrap;
    this.logoContainer = logoContainer;
    this.microphoneIcon = microphoneIcon;
    this.name = name;
    this.personCheckedIcon = personCheckedIcon;
    this.personContentWrap = personContentWrap;
    this.secondField = secondField;
    this.standsFlexBoxView = standsFlexBoxView;
    this.thirdField = thirdField;
    this.threeButtonsIncluded = threeButtonsIncluded;
    this.wrapper = wrapper;
  }

  @NonNull
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated item
    // is also added to root.
    return ViewDataBinding.<PersonListItemBinding>inflateInternal(inflater, R.layout.person_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the item root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<PersonListItemBinding>inflateInternal(inflater, R.layout.person_list_item, null, false, component);
  }

  public static PersonListItemBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonListItemBinding)bind(component, view, R.layout.person_list_item);
  }
}
