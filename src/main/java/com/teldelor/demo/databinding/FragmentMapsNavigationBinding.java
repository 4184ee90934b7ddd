/*
 * Declares the typed handles for the navigation layout (two AppCompatTextViews, a ViewPager2 and
 * two AppCompatImageViews) along with the static inflate and bind factories. Views reach the final
 * fields only through the protected constructor. Every factory path targets
 * R.layout.fragment_maps_navigation, with the short overloads adding the default
 * DataBindingComponent.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.teldelor.demo.R;

public abstract class FragmentMapsNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoTxt;

  @NonNull
  public final AppCompatTextView distanceTxt;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final AppCompatImageView arrowNext;

  /**
   * Both text views and both image views share a type, so swapping infoTxt with distanceTxt, or
   * arrowBack with arrowNext, in a subclass's super call would compile but point each handle at
   * the other view.
   */
  protected FragmentMapsNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView infoTxt,
      AppCompatTextView distanceTxt,
      ViewPager2 viewPager,
      AppCompatImageView arrowBack,
      AppCompatImageView arrowNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTxt = infoTxt;
    this.distanceTxt = distanceTxt;
    this.viewPager = viewPager;
    this.arrowBack = arrowBack;
    this.arrowNext = arrowNext;
  }

  @NonNull
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil.getDefaultComponent(), which
    // is null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsNavigationBinding>inflateInternal(inflater, R.layout.fragment_maps_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentMapsNavigationBinding>inflateInternal(inflater, R.layout.fragment_maps_navigation, null, false, component);
  }

  public static FragmentMapsNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapsNavigationBinding)bind(component, view, R.layout.fragment_maps_navigation);
  }
}
