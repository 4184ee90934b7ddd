/*
 * Holds the toolbar, the FrameLayout container and the ProgressBar webProgress as final fields and
 * offers static ways to obtain a binding for activity_web. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent and delegates to its deprecated twin, which passes
 * R.layout.activity_web to ViewDataBinding. The inflate methods create new views, while bind wraps
 * views that are already inflated. A subclass hands the looked-up views in through the protected
 * constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for activity_web. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the field is final, so later code cannot swap the view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityWebBindingImpl fills this from the view with the id webProgress.
   */
  @NonNull
  public final ProgressBar webProgress;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout container,
      @NonNull Toolbar toolbar,
      @NonNull ProgressBar webProgress) {
    // _localFieldCount is passed through unchanged; ActivityWebBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.webProgress = webProgress;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each of the four inflate overloads ends here or in the overload above, and both use the
    // activity_web layout id.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
