/*
 * Base type for list_item_exhibitor. It holds an image card, name and secondary text fields, a
 * ribbon text, two flexbox containers, a top container and a wrapper card as final fields. It also
 * holds ThreeIconsBinding, which is a binding object rather than a view. The constructor only
 * stores what a subclass passes in. Static inflate and bind methods without a component use
 * DataBindingUtil's default component and forward it to deprecated overloads that pass
 * R.layout.list_item_exhibitor to ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.databinding.ThreeIconsBinding;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ListItemExhibitorBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds a binding object, so its views are reached through that
   * binding's own fields. buttonsWrapView is a separate FrameLayout field.
   */
  @NonNull
  public final ThreeIconsBinding buttonsWrap;

  @NonNull
  public final FrameLayout buttonsWrapView;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final DefiniteTextView name;

  @NonNull
  public final DefiniteTextView ribbonNew;

  @NonNull
  public final DefiniteTextView secondField;

  /**
   * Two FlexboxLayout fields exist: standsFlexBoxView and tagsFlexbox. Callers must choose the
   * right container when adding children.
   */
  @NonNull
  public final FlexboxLayout standsFlexBoxView;

  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final DefiniteTextView thirdField;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final MaterialCardView wrapper;

  /**
   * The arguments are stored in the order given, so a subclass must pass the ThreeIconsBinding
   * first and the wrapper card last.
   */
  protected ListItemExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThreeIconsBinding buttonsWrap,
      FrameLayout buttonsWrapView,
      CacheableExternalImage image,
      MaterialCardView imageWrap,
      DefiniteTextView name,
      DefiniteTextView ribbonNew,
      DefiniteTextView secondField,
      FlexboxLayout standsFlexBoxView,
      FlexboxLayout tagsFlexbox,
      DefiniteTextView thirdField,
      ConstraintLayout topContainer,
      MaterialCardView wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.buttonsWrapView = buttonsWrapView;
    this.image = image;
    this.imageWrap = imageWrap;
    this.name = name;
    this.ribbonNew = ribbonNew;
    this.secondField = secondField;
    this.standsFlexBoxView = standsFlexBoxView;
    this.tagsFlexbox = tagsFlexbox;
    this.thirdField = thirdField;
    this.topContainer = topContainer;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root immediately; false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds, and the result is
    // returned as this type.
    return ViewDataBinding.<ListItemExhibitorBinding>inflateInternal(inflater, R.layout.list_item_exhibitor, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates with no parent and never attaches the result.
    return ViewDataBinding.<ListItemExhibitorBinding>inflateInternal(inflater, R.layout.list_item_exhibitor, null, false, component);
  }

  public static ListItemExhibitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExhibitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_exhibitor; a view from another layout yields a
    // binding of a different class.
    return (ListItemExhibitorBinding)bind(component, view, R.layout.list_item_exhibitor);
  }
}
