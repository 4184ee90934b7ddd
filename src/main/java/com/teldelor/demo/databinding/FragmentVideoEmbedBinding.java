/*
 * Gives typed access to the three views of fragment_video_embed: a progress bar, a
 * ConstraintLayout container and a FrameLayout wrapper. The public inflate overloads and the
 * one-argument bind fetch the default binding component and forward to the deprecated overloads
 * that take a component. Those pass R.layout.fragment_video_embed to ViewDataBinding and get back
 * the subclass built for that id. The fields are final and set once in the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for fragment_video_embed. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class FragmentVideoEmbedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout videoChildContainer;

  @NonNull
  public final FrameLayout videoWrap;

  /**
   * Subclasses must pass the views in this parameter order, which differs from their slot order in
   * the map of FragmentVideoEmbedBindingImpl.
   */
  protected FragmentVideoEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout videoChildContainer,
      @NonNull FrameLayout videoWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.videoChildContainer = videoChildContainer;
    this.videoWrap = videoWrap;
  }

  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false makes root lend only layout parameters; true adds the inflated root to it.
   */
  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is detached and carries no
   * container layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEmbedBinding>inflateInternal(inflater, R.layout.fragment_video_embed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEmbedBinding>inflateInternal(inflater, R.layout.fragment_video_embed, root, attachToRoot, component);
  }

  /**
   * Falls back to the default component, then relies on the view being the root of a
   * fragment_video_embed hierarchy.
   */
  @NonNull
  public static FragmentVideoEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoEmbedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (FragmentVideoEmbedBinding)bind(component, view, R.layout.fragment_video_embed);
  }
}
