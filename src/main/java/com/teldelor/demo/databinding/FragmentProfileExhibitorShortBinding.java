/*
 * Exposes the ten views of the short exhibitor profile layout as public final fields: header,
 * logo, title, locations, stands, categories and an OK button. The static inflate and bind methods
 * hand the fragment_profile_exhibitor_short layout id to ViewDataBinding. The subclass built for
 * that id passes the found views to the protected constructor, which stores them in parameter
 * order.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentProfileExhibitorShortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerWrap;

  @NonNull
  public final MaterialCardView logoWrap;

  @NonNull
  public final CacheableExternalImage exhibitorImage;

  @NonNull
  public final DefiniteTextView exhibitorTitle;

  @NonNull
  public final DefiniteTextView locations;

  @NonNull
  public final FlexboxLayout stands;

  @NonNull
  public final LinearLayout categoriesWrap;

  @NonNull
  public final DefiniteTextView categoriesTitle;

  @NonNull
  public final FlexboxLayout gridView;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Views are assigned positionally, so this parameter list must stay in the same order as the
   * casts in the implementation constructor.
   */
  protected FragmentProfileExhibitorShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerWrap,
      MaterialCardView logoWrap,
      CacheableExternalImage exhibitorImage,
      DefiniteTextView exhibitorTitle,
      DefiniteTextView locations,
      FlexboxLayout stands,
      LinearLayout categoriesWrap,
      DefiniteTextView categoriesTitle,
      FlexboxLayout gridView,
      MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWrap = headerWrap;
    this.logoWrap = logoWrap;
    this.exhibitorImage = exhibitorImage;
    this.exhibitorTitle = exhibitorTitle;
    this.locations = locations;
    this.stands = stands;
    this.categoriesWrap = categoriesWrap;
    this.categoriesTitle = categoriesTitle;
    this.gridView = gridView;
    this.okButton = okButton;
  }

  @NonNull
  public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentProfileExhibitorShortBinding>inflateInternal(inflater, R.layout.fragment_profile_exhibitor_short, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileExhibitorShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root gets no layout params from a container and must be
    // added by the caller.
    return ViewDataBinding.<FragmentProfileExhibitorShortBinding>inflateInternal(inflater, R.layout.fragment_profile_exhibitor_short, null, false, component);
  }

  public static FragmentProfileExhibitorShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileExhibitorShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_profile_exhibitor_short.
    return (FragmentProfileExhibitorShortBinding)bind(component, view, R.layout.fragment_profile_exhibitor_short);
  }
}
