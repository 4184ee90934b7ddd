/*
 * Gives typed access to the contact_details_list_item layout, whose two exposed views are the
 * title and content TextViews. The inflate overloads create the tree from that layout, and the
 * bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * builds the concrete binding and passes the views it found to the constructor. Overloads without
 * a component argument pass DataBindingUtil's default component.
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
import com.teldelor.demo.R;

public abstract class ContactDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  /**
   * Subclasses pass title before content; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected ContactDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
  }

  @NonNull
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ContactDetailsListItemBinding>inflateInternal(inflater, R.layout.contact_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree without parent-derived layout parameters.
    return ViewDataBinding.<ContactDetailsListItemBinding>inflateInternal(inflater, R.layout.contact_details_list_item, null, false, component);
  }

  public static ContactDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from contact_details_list_item before the cast.
    return (ContactDetailsListItemBinding)bind(component, view, R.layout.contact_details_list_item);
  }
}
