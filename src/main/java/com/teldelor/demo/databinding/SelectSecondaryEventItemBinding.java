package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * A secondary event under an event of the event list.
 */
public abstract class SelectSecondaryEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEventLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  protected SelectSecondaryEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEventLogo, TextView title, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventLogo = ivEventLogo;
    this.title = title;
    this.date = date;
  }

  @NonNull
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.select_secondary_event_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectSecondaryEventItemBinding>inflateInternal(inflater, R.layout.select_secondary_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.select_secondary_event_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectSecondaryEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectSecondaryEventItemBinding>inflateInternal(inflater, R.layout.select_secondary_event_item, null, false, component);
  }

  public static SelectSecondaryEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectSecondaryEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectSecondaryEventItemBinding)bind(component, view, R.layout.select_secondary_event_item);
  }
}
