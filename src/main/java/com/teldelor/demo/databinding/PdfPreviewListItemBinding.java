/*
 * Exposes the four id-bearing views of the pdf_preview_list_item layout as final fields. Static
 * factories either inflate that layout or bind an existing view of it. Each factory without a
 * component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * overload, which does the work through ViewDataBinding. Subclasses supply the views through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;

public abstract class PdfPreviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields are assigned by position, so subclasses must pass their cast views in this parameter
   * order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected PdfPreviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imageContainer,
      ImageView imageLeft,
      FrameLayout imageWrap,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageLeft = imageLeft;
    this.imageWrap = imageWrap;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<PdfPreviewListItemBinding>inflateInternal(inflater, R.layout.pdf_preview_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPreviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<PdfPreviewListItemBinding>inflateInternal(inflater, R.layout.pdf_preview_list_item, null, false, component);
  }

  public static PdfPreviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfPreviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast assumes the result belongs to
    // this layout.
    return (PdfPreviewListItemBinding)bind(component, view, R.layout.pdf_preview_list_item);
  }
}
