/*
 * Exposes the views of layout activity_matching_list as final fields (an empty-state text, the
 * list, a progress bar and the toolbar) and supplies inflate and bind entry points typed to this
 * class. Every convenience overload resolves to one of two calls. New views go through
 * inflateInternal with R.layout.activity_matching_list, and existing ones go through the inherited
 * bind with that layout id. Each is given DataBindingUtil.getDefaultComponent() when no component
 * is passed. The fields are written only in the protected constructor.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class ActivityMatchingListBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView matchingEmptyText;

  @NonNull
  public final RecyclerView matchingList;

  @NonNull
  public final ProgressBar matchingProgressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes mapped slots 1 to 4 in exactly this order, so reordering the parameters
   * here requires reordering the casts there too.
   */
  protected ActivityMatchingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView matchingEmptyText,
      RecyclerView matchingList,
      ProgressBar matchingProgressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchingEmptyText = matchingEmptyText;
    this.matchingList = matchingList;
    this.matchingProgressBar = matchingProgressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingListBinding>inflateInternal(inflater, R.layout.activity_matching_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchingListBinding>inflateInternal(inflater, R.layout.activity_matching_list, null, false, component);
  }

  public static ActivityMatchingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the view up against R.layout.activity_matching_list, and the result, typed as
    // ViewDataBinding, is narrowed to this class.
    return (ActivityMatchingListBinding)bind(component, view, R.layout.activity_matching_list);
  }
}
