/*
 * Holds the imageContainer FrameLayout, the imageLeft PhotoView and the progressBar of
 * pdf_full_image_item, and creates bindings for that layout. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding, which builds the concrete binding and sets the three final fields through
 * the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.teldelor.demo.R;

public abstract class PdfFullImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * imageLeft is a PhotoView, the zoomable ImageView from the PhotoView library.
   */
  @NonNull
  public final PhotoView imageLeft;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are passed positionally as container, image, then progress bar, and this order must
   * match the caller.
   */
  protected PdfFullImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer,
      PhotoView imageLeft,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageLeft = imageLeft;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // it as well.
    return ViewDataBinding.<PdfFullImageItemBinding>inflateInternal(inflater, R.layout.pdf_full_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfFullImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that the caller must attach.
    return ViewDataBinding.<PdfFullImageItemBinding>inflateInternal(inflater, R.layout.pdf_full_image_item, null, false, component);
  }

  public static PdfFullImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfFullImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, not to this class's
    // two-argument overload, so it does not recurse.
    return (PdfFullImageItemBinding)bind(component, view, R.layout.pdf_full_image_item);
  }
}
