/*
 * Holds the two text views of a filter_matching_item row, whose root is a RelativeLayout. inflate
 * adds the root to the parent only on request and then binds. bind throws naming whichever of
 * R.id.all and R.id.title is missing first.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterMatchingItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final DefiniteTextView all;

  public final DefiniteTextView title;

  private FilterMatchingItemBinding(RelativeLayout rootView,
      DefiniteTextView all, DefiniteTextView title) {
    this.rootView = rootView;
    this.all = all;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FilterMatchingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterMatchingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.filter_matching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterMatchingItemBinding bind(View rootView) {
    int id;
    // If R.id.all is missing, title is never looked up, so the message names the first gap even
    // when both ids are absent.
    missingId: {
      id = R.id.all;
      DefiniteTextView all = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.title;
      DefiniteTextView title = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FilterMatchingItemBinding((RelativeLayout) rootView, all, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
