/*
 * Holds the views of one events_list_item row, looked up once by id so callers reach them as typed
 * fields. inflate inflates detached, adds the root to the parent itself when asked, then delegates
 * to bind. bind checks each required id in turn and fails on the first one missing. The nested
 * star_wrapper view is wrapped in its own StarBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventsListItemBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; every other field is one of its descendants.
   */
  private final LinearLayout rootView;

  public final LinearLayout categoryLine;

  public final LinearLayout contentLayout;

  public final ImageView eventsPlaceIcon;

  public final ImageView eventsTimeIcon;

  public final DefiniteTextView floorPlan;

  public final LinearLayout floorWrap;

  public final CacheableExternalImage photo;

  public final DefiniteTextView price;

  /**
   * A nested binding rather than a view, created by StarBinding.bind from the view with id
   * star_wrapper.
   */
  public final StarBinding starWrapper;

  public final DefiniteTextView time;

  public final DefiniteTextView title;

  public final DefiniteTextView track;

  public final ImageView trackIcon;

  private EventsListItemBinding(LinearLayout rootView, LinearLayout categoryLine,
      LinearLayout contentLayout, ImageView eventsPlaceIcon,
      ImageView eventsTimeIcon, DefiniteTextView floorPlan,
      LinearLayout floorWrap, CacheableExternalImage photo,
      DefiniteTextView price, StarBinding starWrapper,
      DefiniteTextView time, DefiniteTextView title,
      DefiniteTextView track, ImageView trackIcon) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.contentLayout = contentLayout;
    this.eventsPlaceIcon = eventsPlaceIcon;
    this.eventsTimeIcon = eventsTimeIcon;
    this.floorPlan = floorPlan;
    this.floorWrap = floorWrap;
    this.photo = photo;
    this.price = price;
    this.starWrapper = starWrapper;
    this.time = time;
    this.title = title;
    this.track = track;
    this.trackIcon = trackIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EventsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EventsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is wanted, so the returned view is the
    // inflated root itself rather than the parent. attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. For example, a layout without
   * R.id.price fails after the first seven lookups succeed. The root must also be a LinearLayout
   * for the final cast.
   */
  public static EventsListItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The code after the block turns that id into the message.
    missingId: {
      id = R.id.category_line;
      LinearLayout categoryLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.events_place_icon;
      ImageView eventsPlaceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventsPlaceIcon == null) {
        break missingId;
      }

      id = R.id.events_time_icon;
      ImageView eventsTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventsTimeIcon == null) {
        break missingId;
      }

      id = R.id.floor_plan;
      DefiniteTextView floorPlan = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (floorPlan == null) {
        break missingId;
      }

      id = R.id.floor_wrap;
      LinearLayout floorWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (floorWrap == null) {
        break missingId;
      }

      id = R.id.photo;
      CacheableExternalImage photo = (CacheableExternalImage) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      DefiniteTextView price = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.star_wrapper;
      View starWrapper = ViewBindings.findChildViewById(rootView, id);
      if (starWrapper == null) {
        break missingId;
      }
      // Runs before the time, title, track and track_icon lookups, so any exception from
      // StarBinding.bind comes before those ids are checked.
      StarBinding binding_starWrapper = StarBinding.bind(starWrapper);

      id = R.id.time;
      DefiniteTextView time = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      DefiniteTextView title = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.track;
      DefiniteTextView track = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track_icon;
      ImageView trackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackIcon == null) {
        break missingId;
      }

      return new EventsListItemBinding((LinearLayout) rootView, categoryLine, contentLayout,
          eventsPlaceIcon, eventsTimeIcon, floorPlan, floorWrap, photo, price, binding_starWrapper,
          time, title, track, trackIcon);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
