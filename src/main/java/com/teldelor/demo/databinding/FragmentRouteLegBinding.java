/*
 * Gives typed access to the fragment_route_leg layout, whose single exposed view is the route list
 * RecyclerView. Callers get an instance by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one, which hand the layout resource to ViewDataBinding. A
 * concrete subclass supplies the view through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class FragmentRouteLegBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView routeListView;

  protected FragmentRouteLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView routeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeListView = routeListView;
  }

  @NonNull
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view, and with attachToRoot true the
    // layout is also added to it.
    return ViewDataBinding.<FragmentRouteLegBinding>inflateInternal(inflater, R.layout.fragment_route_leg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRouteLegBinding>inflateInternal(inflater, R.layout.fragment_route_leg, null, false, component);
  }

  public static FragmentRouteLegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteLegBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_route_leg layout id and the result is cast to this
    // class.
    return (FragmentRouteLegBinding)bind(component, view, R.layout.fragment_route_leg);
  }
}
