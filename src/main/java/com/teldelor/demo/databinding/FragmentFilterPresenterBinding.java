/*
 * Declares the data-binding contract for fragment_filter_presenter: five typed views plus one
 * bindable variable, handler, of type FilterPresentInteraction. Storing the handler and wiring
 * clicks are left to a subclass through the abstract setHandler. Every inflate and bind overload
 * ends in the data-binding library with this layout id, passing DataBindingUtil's default
 * component when the caller gives none.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.filterable.filterselection.FilterPresentInteraction;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFilterPresenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView confirmIcon;

  @NonNull
  public final MaterialCardView confirmView;

  @NonNull
  public final FrameLayout confirmWrapView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected FilterPresentInteraction mHandler;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentFilterPresenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView confirmIcon, @NonNull MaterialCardView confirmView,
      @NonNull FrameLayout confirmWrapView, @NonNull RecyclerView listView,
      @NonNull ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmIcon = confirmIcon;
    this.confirmView = confirmView;
    this.confirmWrapView = confirmWrapView;
    this.listView = listView;
    this.progress = progress;
  }

  /**
   * The shown implementation does more than store the value: it marks the binding dirty, notifies
   * the property change and requests a rebind.
   */
  public abstract void setHandler(@Nullable FilterPresentInteraction handler);

  @Nullable
  public FilterPresentInteraction getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false returns a detached binding; the caller adds its
    // root later.
    return ViewDataBinding.<FragmentFilterPresenterBinding>inflateInternal(inflater, R.layout.fragment_filter_presenter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterPresenterBinding>inflateInternal(inflater, R.layout.fragment_filter_presenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterPresenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPresenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the library's mapper rather than by searching view
    // ids, and casts the result to this type.
    return (FragmentFilterPresenterBinding)bind(component, view, R.layout.fragment_filter_presenter);
  }
}
