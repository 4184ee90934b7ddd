/*
 * Holds the four views of an events_tracks_list_item row as typed fields. inflate inflates without
 * attaching, adds the root to the parent only when asked, and hands it to bind. bind looks up each
 * id in order and throws on the first one absent.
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

public final class EventsTracksListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DefiniteTextView numberOfEvents;

  public final ImageView trackItemIcon;

  public final DefiniteTextView trackItemName;

  public final ImageView trackItemTick;

  private EventsTracksListItemBinding(LinearLayout rootView,
      DefiniteTextView numberOfEvents, ImageView trackItemIcon,
      DefiniteTextView trackItemName, ImageView trackItemTick) {
    this.rootView = rootView;
    this.numberOfEvents = numberOfEvents;
    this.trackItemIcon = trackItemIcon;
    this.trackItemName = trackItemName;
    this.trackItemTick = trackItemTick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EventsTracksListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EventsTracksListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the row root. Passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.events_tracks_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EventsTracksListItemBinding bind(View rootView) {
    int id;
    // On a missing view, the break leaves id set to that view's id, and the code after the block
    // reports it. For example, it holds R.id.track_item_name when only the first two lookups
    // succeed.
    missingId: {
      id = R.id.number_of_events;
      DefiniteTextView numberOfEvents = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfEvents == null) {
        break missingId;
      }

      id = R.id.track_item_icon;
      ImageView trackItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackItemIcon == null) {
        break missingId;
      }

      id = R.id.track_item_name;
      DefiniteTextView trackItemName = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (trackItemName == null) {
        break missingId;
      }

      id = R.id.track_item_tick;
      ImageView trackItemTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trackItemTick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here even when every
      // child id is found.
      return new EventsTracksListItemBinding((LinearLayout) rootView, numberOfEvents, trackItemIcon,
          trackItemName, trackItemTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
