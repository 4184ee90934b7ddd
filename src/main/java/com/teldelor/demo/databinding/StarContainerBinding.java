/*
 * Gives typed access to the StateIconButton and StarProgressGroup of the star_container layout and
 * offers the factory methods that produce this binding. Every inflate overload ends in
 * inflateInternal with R.layout.star_container. Both bind overloads go through the base class
 * bind, so the concrete subclass that fills these fields is created by the data binding runtime
 * from that layout id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class StarContainerBinding extends ViewDataBinding {
  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonGroup;

  /**
   * Subclasses pass the views they found while mapping the tree. The fields are final, so they
   * stay fixed for the binding's lifetime.
   */
  protected StarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateIconButton starButton,
      StarProgressGroup starButtonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
  }

  /**
   * root supplies layout params for the inflated view, and when attachToRoot is true it also
   * receives the view as a child. The default component set on DataBindingUtil is used, and it may
   * be null.
   */
  @NonNull
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarContainerBinding>inflateInternal(inflater, R.layout.star_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StarContainerBinding>inflateInternal(inflater, R.layout.star_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from star_container; the cast in the two-argument form assumes
   * the view's layout matches that id.
   */
  public static StarContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (StarContainerBinding)bind(component, view, R.layout.star_container);
  }
}
