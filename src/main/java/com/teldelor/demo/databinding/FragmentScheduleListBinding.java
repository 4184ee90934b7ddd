/*
 * Exposes the views of the fragment_schedule_list layout as public final fields. These are a days
 * strip and a content list with their progress bars, an empty-state text, filter controls, a
 * schedule view with its container, and an included loader binding. Instances come from the static
 * inflate and bind factories, which all end in ViewDataBinding's inflateInternal or bind with the
 * fragment_schedule_list resource. The overloads without a component argument substitute
 * DataBindingUtil's default component. A concrete subclass fills the fields through the protected
 * constructor, so they are set once and never reassigned.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class FragmentScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView buttonsWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentListView;

  @NonNull
  public final android.widget.ProgressBar contentProgressBar;

  @NonNull
  public final android.widget.LinearLayout contentWrapView;

  @NonNull
  public final android.widget.FrameLayout contentsListWrap;

  @NonNull
  public final android.widget.FrameLayout daysContainer;

  @NonNull
  public final android.widget.ProgressBar daysProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView daysView;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView emptyText;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView expandBtn;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView filterByIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView filterByText;

  @NonNull
  public final android.widget.LinearLayout filterByWrap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout filterableRootLayout;

  /**
   * Unlike the other fields this holds a LoaderBinding, a binding object from this package rather
   * than a View, so the views it covers are reached through it.
   */
  @NonNull
  public final com.teldelor.demo.databinding.LoaderBinding loader;

  @NonNull
  public final android.widget.ProgressBar scheduleProgressBar;

  @NonNull
  public final com.teldelor.demo.schedule.scheduleview.ScheduleView scheduleView;

  @NonNull
  public final android.widget.FrameLayout scheduleViewContainer;

  @NonNull
  public final android.widget.LinearLayout topViewWrap;

  protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView buttonsWrap,
      androidx.recyclerview.widget.RecyclerView contentListView,
      android.widget.ProgressBar contentProgressBar,
      android.widget.LinearLayout contentWrapView,
      android.widget.FrameLayout contentsListWrap,
      android.widget.FrameLayout daysContainer,
      android.widget.ProgressBar daysProgressBar,
      androidx.recyclerview.widget.RecyclerView daysView,
      com.teldelor.demo.ui.views.DefiniteTextView emptyText,
      com.teldelor.demo.ui.views.MaterialIconTextView expandBtn,
      com.teldelor.demo.ui.views.MaterialIconTextView filterByIcon,
      com.teldelor.demo.ui.views.DefiniteTextView filterByText,
      android.widget.LinearLayout filterByWrap,
      androidx.constraintlayout.widget.ConstraintLayout filterableRootLayout,
      com.teldelor.demo.databinding.LoaderBinding loader,
      android.widget.ProgressBar scheduleProgressBar,
      com.teldelor.demo.schedule.scheduleview.ScheduleView scheduleView,
      android.widget.FrameLayout scheduleViewContainer,
      android.widget.LinearLayout topViewWrap) {
    // The parent receives the component, root and local field count. Every view argument is then
    // stored as is in the field of the same name, so a subclass must pass the views in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrap = buttonsWrap;
    this.contentListView = contentListView;
    this.contentProgressBar = contentProgressBar;
    this.contentWrapView = contentWrapView;
    this.contentsListWrap = contentsListWrap;
    this.daysContainer = daysContainer;
    this.daysProgressBar = daysProgressBar;
    this.daysView = daysView;
    this.emptyText = emptyText;
    this.expandBtn = expandBtn;
    this.filterByIcon = filterByIcon;
    this.filterByText = filterByText;
    this.filterByWrap = filterByWrap;
    this.filterableRootLayout = filterableRootLayout;
    this.loader = loader;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleView = scheduleView;
    this.scheduleViewContainer = scheduleViewContainer;
    this.topViewWrap = topViewWrap;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this behaves like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_schedule_list through ViewDataBinding; root provides layout parameters
    // and, when attachToRoot is true, also receives the inflated layout.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<FragmentScheduleListBinding>inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
  }

  public static FragmentScheduleListBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_schedule_list layout id, and the result is cast to
    // this class.
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list);
  }
}
