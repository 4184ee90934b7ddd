/*
 * Binds the scan_badge_button layout, whose root is itself a MaterialButton. bind casts the root
 * once and stores it in both rootView and scanButton, so the two fields refer to the same view and
 * either one can be used to configure the button.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScanBadgeButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton scanButton;

  private ScanBadgeButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton scanButton) {
    this.rootView = rootView;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBadgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBadgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_badge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBadgeButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // scanButton is the root itself, so there is no child lookup and no missing-id error path.
    MaterialButton scanButton = (MaterialButton) rootView;

    return new ScanBadgeButtonBinding((MaterialButton) rootView, scanButton);
  }
}
