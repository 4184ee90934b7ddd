/*
 * Binds the register_section_radio layout: a MaterialCardView root with a RadioGroup as
 * section_fields_group and a DefiniteTextView as section_name. The inflate overloads create the
 * views and pass the root to bind. bind resolves the group first and the name second. It returns a
 * binding holding all three views, or throws a NullPointerException naming the first missing id.
 * It differs from the check section in the group's type.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterSectionRadioBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioGroup sectionFieldsGroup;

  @NonNull
  public final DefiniteTextView sectionName;

  private RegisterSectionRadioBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioGroup sectionFieldsGroup, @NonNull DefiniteTextView sectionName) {
    this.rootView = rootView;
    this.sectionFieldsGroup = sectionFieldsGroup;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSectionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSectionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the card, not parent. The parent only
    // contributes layout params until addView attaches the card.
    View root = inflater.inflate(R.layout.register_section_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSectionRadioBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.section_fields_group;
      // Same id as in the check section, but typed as RadioGroup here, so each binding expects its
      // own layout's view type under that id.
      RadioGroup sectionFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionFieldsGroup == null) {
        break missingId;
      }

      id = R.id.section_name;
      DefiniteTextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView unchecked; a different root type throws
      // ClassCastException.
      return new RegisterSectionRadioBinding((MaterialCardView) rootView, sectionFieldsGroup,
          sectionName);
    }
    // id holds whichever lookup broke out, for example R.id.section_name when only the group was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
