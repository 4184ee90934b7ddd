/*
 * Exposes the views of the fragment_sessions_list layout as public final fields. These are a days
 * list and a content list, each with its progress bar, an empty-state text, and the filter icon,
 * text and wrapper. The static inflate and bind factories all pass fragment_sessions_list to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default
 * component. FragmentSessionsListBindingImpl fills the fields through the protected constructor
 * from the views it finds in the inflated layout.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class FragmentSessionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final ProgressBar daysProgressBar;

  @NonNull
  public final RecyclerView daysView;

  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final MaterialIconTextView filterByIcon;

  @NonNull
  public final DefiniteTextView filterByText;

  @NonNull
  public final LinearLayout filterByWrap;

  protected FragmentSessionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentListView,
      ProgressBar contentProgressBar,
      ProgressBar daysProgressBar,
      RecyclerView daysView,
      DefiniteTextView emptyText,
      MaterialIconTextView filterByIcon,
      DefiniteTextView filterByText,
      LinearLayout filterByWrap) {
    // Fields are assigned in parameter order; FragmentSessionsListBindingImpl passes bindings
    // slots 1 to 8 in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.daysProgressBar = daysProgressBar;
    this.daysView = daysView;
    this.emptyText = emptyText;
    this.filterByIcon = filterByIcon;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
  }

  @NonNull
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, if attachToRoot is true, also receives the inflated
    // layout.
    return ViewDataBinding.<FragmentSessionsListBinding>inflateInternal(inflater, R.layout.fragment_sessions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the inflated root detached.
    return ViewDataBinding.<FragmentSessionsListBinding>inflateInternal(inflater, R.layout.fragment_sessions_list, null, false, component);
  }

  public static FragmentSessionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the fragment_sessions_list layout id and cast to this class.
    return (FragmentSessionsListBinding)bind(component, view, R.layout.fragment_sessions_list);
  }
}
