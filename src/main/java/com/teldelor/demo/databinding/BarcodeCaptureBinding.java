/*
 * Typed handle for the barcode_capture layout that exposes its SurfaceView as preview and its
 * GraphicOverlay as graphicOverlay. Subclasses pass both views to the protected constructor, which
 * stores them in final fields, so they stay fixed for the life of the binding. Each inflate
 * overload funnels into inflateInternal with barcode_capture and each bind overload into the
 * library bind, with the default component supplied when none is given.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.camera.GraphicOverlay;

public abstract class BarcodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; both subclasses here
   * pass 0.
   */
  protected BarcodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView preview,
      GraphicOverlay graphicOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.graphicOverlay = graphicOverlay;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarcodeCaptureBinding>inflateInternal(inflater, R.layout.barcode_capture, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<BarcodeCaptureBinding>inflateInternal(inflater, R.layout.barcode_capture, null, false, component);
  }

  public static BarcodeCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarcodeCaptureBinding)bind(component, view, R.layout.barcode_capture);
  }
}
