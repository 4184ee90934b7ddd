/*
 * Holds the four views of the download-confirmation layout and supplies static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload in the inherited bind, both keyed by
 * R.layout.dialog_download_confirm. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.CacheableContentImage;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for dialog_download_confirm. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class DialogDownloadConfirmBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteButton downloadButton;

  @NonNull
  public final DefiniteTextView fileFormat;

  @NonNull
  public final DefiniteTextView fileName;

  @NonNull
  public final CacheableContentImage logoImage;

  /**
   * Arguments follow alphabetical field order rather than layout order, and fileFormat and
   * fileName share a type, so swapping them compiles yet binds the wrong views; _localFieldCount
   * goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected DialogDownloadConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteButton downloadButton,
      @NonNull DefiniteTextView fileFormat,
      @NonNull DefiniteTextView fileName,
      @NonNull CacheableContentImage logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.fileFormat = fileFormat;
    this.fileName = fileName;
    this.logoImage = logoImage;
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so layout_
    // attributes on the layout's root element are not applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only decides the LayoutParams type; with root null
    // the flag is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadConfirmBinding>inflateInternal(inflater, R.layout.dialog_download_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadConfirmBinding>inflateInternal(inflater, R.layout.dialog_download_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (DialogDownloadConfirmBinding)bind(component, view, R.layout.dialog_download_confirm);
  }
}
