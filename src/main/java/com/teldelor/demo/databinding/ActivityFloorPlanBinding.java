/*
 * Holds the typed view references and the handler variable for the activity_floor_plan layout, and
 * supplies the static inflate and bind entry points. setHandler is left abstract for a subclass.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.activity_floor_plan.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.demo.R;
import com.teldelor.demo.floorplan.HallPlanHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFloorPlanBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton nextPage;

  @NonNull
  public final LinearLayout pageNav;

  @NonNull
  public final TextSwitcher pageTitleSwitcher;

  @NonNull
  public final MaterialButton previousPage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HallPlanHandler mHandler;

  /**
   * Stores each view the subclass passes in after mapping. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout container, MaterialButton nextPage, LinearLayout pageNav,
      TextSwitcher pageTitleSwitcher, MaterialButton previousPage, ProgressBar progressBar,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.nextPage = nextPage;
    this.pageNav = pageNav;
    this.pageTitleSwitcher = pageTitleSwitcher;
    this.previousPage = previousPage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable HallPlanHandler handler);

  @Nullable
  public HallPlanHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching to it only when attachToRoot is true. The result is typed by
    // the generic inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFloorPlanBinding>inflateInternal(inflater, R.layout.activity_floor_plan, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_floor_plan view tree instead of inflating a new one.
    return (ActivityFloorPlanBinding)bind(component, view, R.layout.activity_floor_plan);
  }
}
