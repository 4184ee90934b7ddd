/*
 * Holds the views of one exhibitions_list_item row as typed fields, found once by id in bind.
 * inflate inflates detached, adds the root to the parent itself when attachToParent is set, and
 * then binds. bind throws on the first required id it cannot find.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExhibitionsListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrow;

  public final DefiniteTextView date;

  public final DefiniteTextView location;

  /**
   * Typed as a plain View, so any view class may carry the separator id.
   */
  public final View separator;

  public final DefiniteTextView title;

  private ExhibitionsListItemBinding(LinearLayout rootView, ImageView arrow,
      DefiniteTextView date, DefiniteTextView location,
      View separator, DefiniteTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.location = location;
    this.separator = separator;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExhibitionsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExhibitionsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.exhibitions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExhibitionsListItemBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order: arrow, date, location, separator, title. The first null breaks
    // out with id naming that view for the exception below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      DefiniteTextView date = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      DefiniteTextView location = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      DefiniteTextView title = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast requires the root to be a
      // LinearLayout.
      return new ExhibitionsListItemBinding((LinearLayout) rootView, arrow, date, location,
          separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
