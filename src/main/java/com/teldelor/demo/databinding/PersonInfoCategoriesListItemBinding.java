/*
 * Gives typed access to four views of the person_info_categories_list_item layout: a
 * FlexboxLayout, a CategoriesExpandedFrameLayout, an InfoConstraintLayout and a DefiniteTextView.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default to the deprecated ones, which do the inflating or binding through
 * ViewDataBinding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.InfoConstraintLayout;

public abstract class PersonInfoCategoriesListItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final CategoriesExpandedFrameLayout categoriesContainer;

  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final DefiniteTextView expandText;

  /**
   * Each view arrives already cast by the subclass. This constructor only stores them, so each
   * field keeps the view it was given for the binding's whole life.
   */
  protected PersonInfoCategoriesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout categories,
      CategoriesExpandedFrameLayout categoriesContainer,
      InfoConstraintLayout container,
      DefiniteTextView expandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.categoriesContainer = categoriesContainer;
    this.container = container;
    this.expandText = expandText;
  }

  @NonNull
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root. If it is false, root is used
    // only for layout params.
    return ViewDataBinding.<PersonInfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.person_info_categories_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<PersonInfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.person_info_categories_list_item, null, false, component);
  }

  public static PersonInfoCategoriesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoCategoriesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from person_info_categories_list_item. The cast narrows the general
    // binding to this type.
    return (PersonInfoCategoriesListItemBinding)bind(component, view, R.layout.person_info_categories_list_item);
  }
}
