/*
 * Gives typed access to a LinearLayout section header whose only bound child is a DefiniteTextView
 * title. inflate always inflates unattached, adds the view to the parent only when asked, and
 * passes the view to bind. bind fails fast with a NullPointerException naming the title id when
 * that child is missing.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSponsorsSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DefiniteTextView title;

    private FragmentSponsorsSectionBinding(LinearLayout rootView, DefiniteTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSponsorsSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSponsorsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so that the returned root is the section view itself.
        // The manual addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sponsors_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSponsorsSectionBinding bind(View rootView) {
        // Only one child is required, so a plain null check replaces the labeled-block pattern.
        int id = R.id.title;
        DefiniteTextView title = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root view to be a LinearLayout.
        return new FragmentSponsorsSectionBinding((LinearLayout) rootView, title);
    }
}
