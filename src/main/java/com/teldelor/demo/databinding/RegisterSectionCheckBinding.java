/*
 * Wraps the register_section_check layout, whose root is a MaterialCardView containing a
 * LinearLayout section_fields_group and a DefiniteTextView section_name. inflate builds the
 * layout, attaches it on request, and hands the root to bind. bind looks up the fields group
 * before the name. It builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the absent id. The card, the group and the name are then available
 * as fields.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterSectionCheckBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout sectionFieldsGroup;

  @NonNull
  public final DefiniteTextView sectionName;

  private RegisterSectionCheckBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout sectionFieldsGroup, @NonNull DefiniteTextView sectionName) {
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
  public static RegisterSectionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSectionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params but
    // returns the card itself, so bind casts the right view. addView attaches it.
    View root = inflater.inflate(R.layout.register_section_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSectionCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.section_fields_group;
      // Typed as LinearLayout, so a section_fields_group of an incompatible view type fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout sectionFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionFieldsGroup == null) {
        break missingId;
      }

      id = R.id.section_name;
      DefiniteTextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView for this cast to succeed.
      return new RegisterSectionCheckBinding((MaterialCardView) rootView, sectionFieldsGroup,
          sectionName);
    }
    // If section_fields_group is absent, section_name is never looked up and the message names
    // section_fields_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
