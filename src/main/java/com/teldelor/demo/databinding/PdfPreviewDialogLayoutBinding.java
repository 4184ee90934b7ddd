/*
 * Declares the typed surface of the pdf_preview_dialog_layout binding: ten view fields set once by
 * the constructor and a bindable handler that subclasses store through setHandler. The static
 * inflate and bind overloads go through DataBindingUtil's default component into the data binding
 * library. The library picks the concrete subclass for the layout and passes the found views up to
 * this constructor. getHandler may return null until setHandler has been called.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.demo.R;
import com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;

public abstract class PdfPreviewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 fullImagePager;

  @Bindable
  protected PdfPreviewDialogViewHandler mHandler;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final DefiniteTextView pageCounter;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final DefiniteTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * The view arguments must come in the same order as the fields they fill, since each is assigned
   * to its field directly below.
   */
  protected PdfPreviewDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, ConstraintLayout container,
      ViewPager2 fullImagePager, MaterialButton leftButton, DefiniteTextView pageCounter,
      RecyclerView previewList, ProgressBar progressBar, MaterialButton rightButton,
      DefiniteTextView title, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.fullImagePager = fullImagePager;
    this.leftButton = leftButton;
    this.pageCounter = pageCounter;
    this.previewList = previewList;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Nullable
  public PdfPreviewDialogViewHandler getHandler() {
    return mHandler;
  }

  /**
   * Each shown subclass stores the handler, sets its handler dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable PdfPreviewDialogViewHandler handler);

  @NonNull
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfPreviewDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates pdf_preview_dialog_layout and adds it to parent when attachToParent is true. The
    // binding instance comes from the library's mapping of that layout id.
    return ViewDataBinding.<PdfPreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_dialog_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PdfPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfPreviewDialogLayoutBinding>inflateInternal(inflater, R.layout.pdf_preview_dialog_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PdfPreviewDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere. The cast assumes the library mapped the layout id to a
    // subclass of this type.
    return (PdfPreviewDialogLayoutBinding)bind(component, view, R.layout.pdf_preview_dialog_layout);
  }
}
