/*
 * Gives typed access to the flip_image_layout layout: a RelativeLayout root with an ImageView
 * back, a CacheableExternalImage and an inner RelativeLayout wrapper. The inflate overloads
 * inflate without attaching, optionally add the root to parent, then hand it to bind, which
 * resolves the three children in a fixed order.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CacheableExternalImage cachableImage;

  /**
   * A descendant RelativeLayout, never the root itself, even though both share the type.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private FlipImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CacheableExternalImage cachableImage, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.back = back;
    this.cachableImage = cachableImage;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.flip_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipImageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Reached only after back was found; a missing cachable_image yields a message naming that
      // id.
      id = R.id.cachable_image;
      CacheableExternalImage cachableImage = (CacheableExternalImage) ViewBindings.findChildViewById(rootView, id);
      if (cachableImage == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FlipImageLayoutBinding((RelativeLayout) rootView, back, cachableImage, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
