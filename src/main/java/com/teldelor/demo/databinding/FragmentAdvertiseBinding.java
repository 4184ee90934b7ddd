/*
 * Binds the fragment_advertise layout, whose root is itself an AutoScrollViewPager, so there are
 * no children to look up.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.widget.AutoScrollViewPager;

import androidx.viewbinding.ViewBinding;

public final class FragmentAdvertiseBinding implements ViewBinding {
  @NonNull
  private final AutoScrollViewPager rootView;

  /**
   * Holds the same view instance as the private root, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final AutoScrollViewPager scrollPager;

  private FragmentAdvertiseBinding(@NonNull AutoScrollViewPager rootView,
      @NonNull AutoScrollViewPager scrollPager) {
    this.rootView = rootView;
    this.scrollPager = scrollPager;
  }

  @Override
  @NonNull
  public AutoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the child lookups in the other bindings; a null
    // rootView gives a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root of another type throws ClassCastException instead of the missing-view
    // message.
    AutoScrollViewPager scrollPager = (AutoScrollViewPager) rootView;

    return new FragmentAdvertiseBinding((AutoScrollViewPager) rootView, scrollPager);
  }
}
