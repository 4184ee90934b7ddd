/*
 * Abstract binding for content_item_list that exposes eight views as final fields. Among them are
 * CacheableContentImage, DefiniteTextView, StateIconButton and StarProgressGroup, alongside a
 * ProgressBar, a FrameLayout and a LinearLayout. A subclass passes all eight into the constructor
 * in a fixed order. Callers get instances from the inflate overloads, which hand the layout id to
 * ViewDataBinding, or from bind on an already inflated view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableContentImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class ContentItemListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView actionIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout downloadIconWrapView;

  @NonNull
  public final CacheableContentImage downloadLogo;

  @NonNull
  public final DefiniteTextView downloadName;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonWrap;

  /**
   * Argument order follows the concrete class's slots 1 to 8, from actionIcon at 1 to
   * starButtonWrap at 8; reordering the parameters here without changing those casts puts views in
   * the wrong fields.
   */
  protected ContentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView actionIcon,
      LinearLayout contentContainer,
      FrameLayout downloadIconWrapView,
      CacheableContentImage downloadLogo,
      DefiniteTextView downloadName,
      ProgressBar downloadProgress,
      StateIconButton starButton,
      StarProgressGroup starButtonWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.contentContainer = contentContainer;
    this.downloadIconWrapView = downloadIconWrapView;
    this.downloadLogo = downloadLogo;
    this.downloadName = downloadName;
    this.downloadProgress = downloadProgress;
    this.starButton = starButton;
    this.starButtonWrap = starButtonWrap;
  }

  @NonNull
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached to it only if attachToRoot is true.
    return ViewDataBinding.<ContentItemListBinding>inflateInternal(inflater, R.layout.content_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ContentItemListBinding>inflateInternal(inflater, R.layout.content_item_list, null, false, component);
  }

  public static ContentItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view without inflating; the cast holds only while content_item_list maps to
    // this class.
    return (ContentItemListBinding)bind(component, view, R.layout.content_item_list);
  }
}
