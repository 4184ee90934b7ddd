/*
 * Entry points that inflate or bind the list_item_exhibitor_search layout as a data binding. The
 * overloads without a component fill in the default binding component and delegate to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout's id, and
 * the returned object is cast to this type. The class itself holds no views or variables, and its
 * constructor only forwards the local field count.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemExhibitorSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ListItemExhibitorSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemExhibitorSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemExhibitorSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemExhibitorSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and attachToRoot decides whether the new root is
        // added to it.
        return androidx.databinding.ViewDataBinding.<ListItemExhibitorSearchBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.list_item_exhibitor_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ListItemExhibitorSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root whose layout params are not
        // resolved against any container.
        return androidx.databinding.ViewDataBinding.<ListItemExhibitorSearchBinding>inflateInternal(inflater, com.teldelor.demo.R.layout.list_item_exhibitor_search, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ListItemExhibitorSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Checks the view against this layout id and casts the binding it returns.
        return (ListItemExhibitorSearchBinding)bind(component, view, com.teldelor.demo.R.layout.list_item_exhibitor_search);
    }
    
  /**
   * _localFieldCount is the number of observed local fields the subclass tracks for change
   * callbacks.
   */
  protected ListItemExhibitorSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
