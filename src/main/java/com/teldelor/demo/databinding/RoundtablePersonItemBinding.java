/*
 * Binds the roundtable_person_item layout, a LinearLayout root holding a logo image and three text
 * views, to typed fields. inflate produces the root and passes it to bind. bind finds the four
 * children by id and throws a NullPointerException naming the first one absent, so any returned
 * binding has all fields set.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as the roundtable item binding, but with a LinearLayout root, so getRoot returns that
 * type.
 */
public final class RoundtablePersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefiniteTextView roundTablePersonCompany;

  @NonNull
  public final CacheableExternalImage roundTablePersonLogo;

  @NonNull
  public final DefiniteTextView roundTablePersonName;

  @NonNull
  public final DefiniteTextView roundTablePersonPosition;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private RoundtablePersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull DefiniteTextView roundTablePersonCompany,
      @NonNull CacheableExternalImage roundTablePersonLogo,
      @NonNull DefiniteTextView roundTablePersonName,
      @NonNull DefiniteTextView roundTablePersonPosition) {
    this.rootView = rootView;
    this.roundTablePersonCompany = roundTablePersonCompany;
    this.roundTablePersonLogo = roundTablePersonLogo;
    this.roundTablePersonName = roundTablePersonName;
    this.roundTablePersonPosition = roundTablePersonPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundtablePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams during inflation. When attachToParent is true it is also the
   * target of addView, so it must be non-null in that case.
   */
  @NonNull
  public static RoundtablePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roundtable_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order company, logo, name, position. If name and position are both missing,
   * the exception names roundTablePersonName. The root must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static RoundtablePersonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roundTablePersonCompany;
      DefiniteTextView roundTablePersonCompany = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTablePersonCompany == null) {
        break missingId;
      }

      id = R.id.roundTablePersonLogo;
      CacheableExternalImage roundTablePersonLogo = (CacheableExternalImage) ViewBindings.findChildViewById(rootView, id);
      if (roundTablePersonLogo == null) {
        break missingId;
      }

      id = R.id.roundTablePersonName;
      DefiniteTextView roundTablePersonName = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTablePersonName == null) {
        break missingId;
      }

      id = R.id.roundTablePersonPosition;
      DefiniteTextView roundTablePersonPosition = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTablePersonPosition == null) {
        break missingId;
      }

      return new RoundtablePersonItemBinding((LinearLayout) rootView, roundTablePersonCompany,
          roundTablePersonLogo, roundTablePersonName, roundTablePersonPosition);
    }
    // Converts the failing id to its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
