/*
 * Exposes the ImageView and DefiniteTextView of the tag_exhibitor_item layout and offers factories
 * for it. The public inflate and bind methods pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call inflateInternal or the base bind with
 * R.layout.tag_exhibitor_item, and the returned binding's fields point at the views found under
 * the root.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for tag_exhibitor_item (root FrameLayout). It declares no binding variables and only exposes
 * views.
 */
public abstract class TagExhibitorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final DefiniteTextView tagText;

  /**
   * The image and text views arrive already located by the subclass. They are children of the
   * root, not the root itself, so the root stays reachable only through getRoot.
   */
  protected TagExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagImage,
      DefiniteTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.tagText = tagText;
  }

  /**
   * A parent gives the layout its params, and attachToRoot true also adds the layout to it as a
   * child.
   */
  @NonNull
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagExhibitorItemBinding>inflateInternal(inflater, R.layout.tag_exhibitor_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent.
   */
  @NonNull
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagExhibitorItemBinding>inflateInternal(inflater, R.layout.tag_exhibitor_item, null, false, component);
  }

  /**
   * Wraps a view previously inflated from tag_exhibitor_item; the two-argument form casts the
   * result to this type.
   */
  public static TagExhibitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagExhibitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagExhibitorItemBinding)bind(component, view, R.layout.tag_exhibitor_item);
  }
}
