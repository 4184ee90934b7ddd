/*
 * Gives typed access to three views of the fragment_events_day_item layout, a MaterialCardView and
 * two DefiniteTextViews for a day's number and title, on top of ViewDataBinding. Each static
 * factory ends in a ViewDataBinding call with R.layout.fragment_events_day_item, and the overloads
 * without a component pass DataBindingUtil's default one. A subclass locates the views and
 * supplies them through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentEventsDayItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView dayCard;

  @NonNull
  public final DefiniteTextView dayNumber;

  @NonNull
  public final DefiniteTextView dayTitle;

  /**
   * Only subclasses call this; the three views are kept in final fields, so the card and its texts
   * are fixed for this binding's life.
   */
  protected FragmentEventsDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView dayCard,
      DefiniteTextView dayNumber,
      DefiniteTextView dayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCard = dayCard;
    this.dayNumber = dayNumber;
    this.dayTitle = dayTitle;
  }

  @NonNull
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true the card view is added to it.
    return ViewDataBinding.<FragmentEventsDayItemBinding>inflateInternal(inflater, R.layout.fragment_events_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the item view gets no parent layout
    // parameters until it is added elsewhere.
    return ViewDataBinding.<FragmentEventsDayItemBinding>inflateInternal(inflater, R.layout.fragment_events_day_item, null, false, component);
  }

  public static FragmentEventsDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view was inflated
    // from this layout.
    return (FragmentEventsDayItemBinding)bind(component, view, R.layout.fragment_events_day_item);
  }
}
