/*
 * Gives typed access to the connection_big_button layout: a StateIconButton and the
 * StarProgressGroup that wraps it. The inflate overloads create the tree from the layout, and the
 * bind overloads wrap a tree that already exists. Both end in ViewDataBinding, which builds the
 * concrete binding and passes the two views it found to the constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ConnectionBigButtonBinding extends ViewDataBinding {
  @NonNull
  public final StateIconButton starButton;

  @NonNull
  public final StarProgressGroup starButtonWrap;

  /**
   * Subclasses pass the button first and its wrapper second; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ConnectionBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateIconButton starButton,
      StarProgressGroup starButtonWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starButton = starButton;
    this.starButtonWrap = starButtonWrap;
  }

  @NonNull
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree joins root; when false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ConnectionBigButtonBinding>inflateInternal(inflater, R.layout.connection_big_button, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionBigButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false give a detached tree whose root has no parent-derived layout parameters.
    return ViewDataBinding.<ConnectionBigButtonBinding>inflateInternal(inflater, R.layout.connection_big_button, null, false, component);
  }

  public static ConnectionBigButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionBigButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The connection_big_button id lets ViewDataBinding choose the binding class before the cast.
    return (ConnectionBigButtonBinding)bind(component, view, R.layout.connection_big_button);
  }
}
