/*
 * Gives typed access to a LinearLayout row that holds a CacheableExternalImage and a
 * DefiniteTextView. Both inflate paths inflate the view unattached, attach it to the parent only
 * when asked, and then hand it to bind. bind looks up both children by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSponsorsItemBinding implements ViewBinding {
    public final CacheableExternalImage image;

    public final DefiniteTextView title;

    private final LinearLayout rootView;

    private FragmentSponsorsItemBinding(LinearLayout rootView, CacheableExternalImage image,
            DefiniteTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSponsorsItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSponsorsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_sponsors_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSponsorsItemBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id that failed. For example, if
        // image is found but title is absent, id is R.id.title and the exception names that
        // resource.
        missingId: {
            id = R.id.image;
            CacheableExternalImage image = (CacheableExternalImage) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            DefiniteTextView title = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new FragmentSponsorsItemBinding((LinearLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
