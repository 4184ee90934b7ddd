/*
 * Binds activity_contacts_chat and exposes its toolbar, progress bar and list as non-null final
 * fields, assigned once by the constructor. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those call
 * ViewDataBinding with R.layout.activity_contacts_chat, either to inflate or to bind a view that
 * already exists.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class ActivityContactsChatBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The implementation of this class
   * passes 0, because it observes no fields.
   */
  protected ActivityContactsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ProgressBar progressBar,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.listView = listView;
  }

  @NonNull
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsChatBinding>inflateInternal(inflater, R.layout.activity_contacts_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root-less inflation: the layout comes back unattached, and its top-level layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityContactsChatBinding>inflateInternal(inflater, R.layout.activity_contacts_chat, null, false, component);
  }

  public static ActivityContactsChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast holds only for a view that came from
    // activity_contacts_chat.
    return (ActivityContactsChatBinding)bind(component, view, R.layout.activity_contacts_chat);
  }
}
