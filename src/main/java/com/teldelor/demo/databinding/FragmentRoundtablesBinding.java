/*
 * Binds the fragment_roundtables layout: a LinearLayout root holding an expand control and the
 * RecyclerView that lists round tables. inflate builds the layout and hands it to bind, which
 * looks up both children by id. bind throws a NullPointerException naming the first one missing.
 * The fields are set once and never change.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public final class FragmentRoundtablesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialIconTextView roundTableListExpand;

  public final RecyclerView roundTablesList;

  private FragmentRoundtablesBinding(LinearLayout rootView,
      MaterialIconTextView roundTableListExpand,
      RecyclerView roundTablesList) {
    this.rootView = rootView;
    this.roundTableListExpand = roundTableListExpand;
    this.roundTablesList = roundTablesList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so no layout params come from a container.
   */
  public static FragmentRoundtablesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRoundtablesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's own LinearLayout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_roundtables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoundtablesBinding bind(View rootView) {
    int id;
    missingId: {
      // The expand control is looked up before the list, so when both are missing the error names
      // roundTableListExpand.
      id = R.id.roundTableListExpand;
      MaterialIconTextView roundTableListExpand = ViewBindings.findChildViewById(rootView, id);
      if (roundTableListExpand == null) {
        break missingId;
      }

      id = R.id.roundTablesList;
      RecyclerView roundTablesList = ViewBindings.findChildViewById(rootView, id);
      if (roundTablesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new FragmentRoundtablesBinding((LinearLayout) rootView, roundTableListExpand,
          roundTablesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
