/*
 * Exposes six views of the person_info_matchmaking_item layout as final fields: two
 * DefiniteTextViews, an InfoConstraintLayout, a RecyclerView, a FrameLayout and a plain View.
 * Static factories either inflate that layout or bind a view already made from it. Overloads
 * without a component use DataBindingUtil's default and forward to deprecated ones that call
 * ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.InfoConstraintLayout;

public abstract class PersonInfoMatchmakingItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView closeText;

  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final RecyclerView customFieldsList;

  @NonNull
  public final FrameLayout expandContainer;

  @NonNull
  public final DefiniteTextView expandText;

  /**
   * Typed only as View, so callers get no subclass methods on it.
   */
  @NonNull
  public final View gradient;

  /**
   * closeText and expandText share a type, so a subclass passing them in swapped order would
   * compile yet wire each field to the other view. closeText comes first, expandText fifth.
   */
  protected PersonInfoMatchmakingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView closeText,
      InfoConstraintLayout container,
      RecyclerView customFieldsList,
      FrameLayout expandContainer,
      DefiniteTextView expandText,
      View gradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.container = container;
    this.customFieldsList = customFieldsList;
    this.expandContainer = expandContainer;
    this.expandText = expandText;
    this.gradient = gradient;
  }

  @NonNull
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, it only lends layout params.
    return ViewDataBinding.<PersonInfoMatchmakingItemBinding>inflateInternal(inflater, R.layout.person_info_matchmaking_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<PersonInfoMatchmakingItemBinding>inflateInternal(inflater, R.layout.person_info_matchmaking_item, null, false, component);
  }

  public static PersonInfoMatchmakingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoMatchmakingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from person_info_matchmaking_item for the cast to this type to hold.
    return (PersonInfoMatchmakingItemBinding)bind(component, view, R.layout.person_info_matchmaking_item);
  }
}
