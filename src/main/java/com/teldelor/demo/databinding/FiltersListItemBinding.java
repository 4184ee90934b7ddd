/*
 * Gives typed access to the filters_list_item layout: a LinearLayout root holding an ImageView, a
 * DefiniteTextView title and a MaterialIconTextView side icon. Inflation goes through bind, which
 * looks up all three children before building the binding, so callers can use every field without
 * null checks.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiltersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DefiniteTextView rowTitle;

  @NonNull
  public final MaterialIconTextView sideIcon;

  /**
   * Private, so every instance passes through the lookups in bind.
   */
  private FiltersListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull DefiniteTextView rowTitle, @NonNull MaterialIconTextView sideIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.rowTitle = rowTitle;
    this.sideIcon = sideIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params; the explicit addView below is
    // the only way the row joins parent.
    View root = inflater.inflate(R.layout.filters_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.icon;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so an id set
      // on the root is never matched.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      DefiniteTextView rowTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // Lookup order is icon, rowTitle, side_icon; if both icon and side_icon are absent, only
      // icon is reported, because the first break skips the rest.
      id = R.id.side_icon;
      MaterialIconTextView sideIcon = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      return new FiltersListItemBinding((LinearLayout) rootView, icon, rowTitle, sideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
