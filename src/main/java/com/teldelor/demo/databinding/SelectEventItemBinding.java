package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * An event of the event list, with its secondary events that expand below it.
 */
public abstract class SelectEventItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout communityContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llEventSwitcher;

  @NonNull
  public final TextView tvEventSwitcher;

  @NonNull
  public final TextView tvIconSwitcher;

  @NonNull
  public final LinearLayout llChildrenContainer;

  protected SelectEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout communityContainer, ImageView logoImage, TextView title, TextView date, TextView tvEventCount, View divider, LinearLayout llEventSwitcher, TextView tvEventSwitcher, TextView tvIconSwitcher, LinearLayout llChildrenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainer = communityContainer;
    this.logoImage = logoImage;
    this.title = title;
    this.date = date;
    this.tvEventCount = tvEventCount;
    this.divider = divider;
    this.llEventSwitcher = llEventSwitcher;
    this.tvEventSwitcher = tvEventSwitcher;
    this.tvIconSwitcher = tvIconSwitcher;
    this.llChildrenContainer = llChildrenContainer;
  }

  @NonNull
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.select_event_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectEventItemBinding>inflateInternal(inflater, R.layout.select_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.select_event_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectEventItemBinding>inflateInternal(inflater, R.layout.select_event_item, null, false, component);
  }

  public static SelectEventItemBinding bind(@NonNull View view) {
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
  public static SelectEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectEventItemBinding)bind(component, view, R.layout.select_event_item);
  }
}
