/*
 * Abstract binding for contacts_details_categories that exposes a title TextView and a
 * FlexboxLayout as final fields. A subclass supplies both views to the constructor. Callers get an
 * instance through the inflate overloads, which build it from the layout id, or through bind,
 * which wraps an inflated view. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.teldelor.demo.R;

public abstract class ContactsDetailsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * Views arrive in the order title, flexBox; the concrete class casts them from fixed slots of
   * its bindings array, so this order must match.
   */
  protected ContactsDetailsCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      FlexboxLayout flexBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.flexBox = flexBox;
  }

  @NonNull
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ContactsDetailsCategoriesBinding>inflateInternal(inflater, R.layout.contacts_details_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactsDetailsCategoriesBinding>inflateInternal(inflater, R.layout.contacts_details_categories, null, false, component);
  }

  public static ContactsDetailsCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsDetailsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating; the cast holds only while this layout id maps to
    // this class.
    return (ContactsDetailsCategoriesBinding)bind(component, view, R.layout.contacts_details_categories);
  }
}
