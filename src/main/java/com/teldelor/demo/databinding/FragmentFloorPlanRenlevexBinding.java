/*
 * Exposes fourteen views of the fragment_floor_plan_renlevex layout, among them a VMEMapView, two
 * MaterialCardViews, two AppCompatEditTexts each followed by a plain View, and two
 * MaterialButtons. Static factories either inflate the layout or wrap a view already inflated from
 * it. The overloads without a component argument call their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those reach ViewDataBinding with
 * R.layout.fragment_floor_plan_renlevex. Every field is final and assigned once in the
 * constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renlevex.visiomoveessential.VMEMapView;
import com.teldelor.demo.R;

public abstract class FragmentFloorPlanRenlevexBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete binding's array, the first id'd view in its table.
   */
  @NonNull
  public final VMEMapView mapView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView cvPlaceDetailsBlock;

  @NonNull
  public final RecyclerView rvExhibitors;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final MaterialCardView cvDestinationBlock;

  @NonNull
  public final AppCompatEditText etOrigin;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View maskOrigin;

  @NonNull
  public final AppCompatEditText etDestination;

  @NonNull
  public final View maskDestination;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout llRouteWaitingHint;

  @NonNull
  public final AppCompatTextView tvRouteType;

  /**
   * Parameters are taken by position and assigned to the field of the same name. Pairs of the same
   * type, such as etOrigin and etDestination or btnStart and btnCancel, would swap silently if the
   * concrete class passed them in the wrong order, since the compiler cannot tell them apart.
   */
  protected FragmentFloorPlanRenlevexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VMEMapView mapView,
      FrameLayout container,
      MaterialCardView cvPlaceDetailsBlock,
      RecyclerView rvExhibitors,
      LinearLayout llRoute,
      MaterialCardView cvDestinationBlock,
      AppCompatEditText etOrigin,
      View maskOrigin,
      AppCompatEditText etDestination,
      View maskDestination,
      MaterialButton btnStart,
      MaterialButton btnCancel,
      LinearLayout llRouteWaitingHint,
      AppCompatTextView tvRouteType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.container = container;
    this.cvPlaceDetailsBlock = cvPlaceDetailsBlock;
    this.rvExhibitors = rvExhibitors;
    this.llRoute = llRoute;
    this.cvDestinationBlock = cvDestinationBlock;
    this.etOrigin = etOrigin;
    this.maskOrigin = maskOrigin;
    this.etDestination = etDestination;
    this.maskDestination = maskDestination;
    this.btnStart = btnStart;
    this.btnCancel = btnCancel;
    this.llRouteWaitingHint = llRouteWaitingHint;
    this.tvRouteType = tvRouteType;
  }

  @NonNull
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through; when attachToRoot is true the views are added to root.
    return ViewDataBinding.<FragmentFloorPlanRenlevexBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_renlevex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanRenlevexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the result's root is detached.
    return ViewDataBinding.<FragmentFloorPlanRenlevexBinding>inflateInternal(inflater, R.layout.fragment_floor_plan_renlevex, null, false, component);
  }

  public static FragmentFloorPlanRenlevexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorPlanRenlevexBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast succeeds only for that layout.
    return (FragmentFloorPlanRenlevexBinding)bind(component, view, R.layout.fragment_floor_plan_renlevex);
  }
}
