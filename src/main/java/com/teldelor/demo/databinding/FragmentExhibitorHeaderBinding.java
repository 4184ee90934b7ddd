/*
 * Gives typed access to two views of the fragment_exhibitor_header layout, an AppCompatImageView
 * and a ConstraintLayout, on top of ViewDataBinding. Each static factory ends in a ViewDataBinding
 * call with R.layout.fragment_exhibitor_header, and the overloads without a component pass
 * DataBindingUtil's default one. Concrete subclasses find the two views and pass them to the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class FragmentExhibitorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivHeader;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Only subclasses call this; the image and container are kept in final fields, so both
   * references stay fixed for this binding's life.
   */
  protected FragmentExhibitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivHeader,
      ConstraintLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivHeader = acivHeader;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the header stays detached from it.
    return ViewDataBinding.<FragmentExhibitorHeaderBinding>inflateInternal(inflater, R.layout.fragment_exhibitor_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the header root has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentExhibitorHeaderBinding>inflateInternal(inflater, R.layout.fragment_exhibitor_header, null, false, component);
  }

  public static FragmentExhibitorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExhibitorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view was inflated
    // from this layout.
    return (FragmentExhibitorHeaderBinding)bind(component, view, R.layout.fragment_exhibitor_header);
  }
}
