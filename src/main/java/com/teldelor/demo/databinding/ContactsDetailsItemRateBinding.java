/*
 * Abstract binding for contacts_details_item_rate that exposes a title TextView and three
 * ImageViews as final fields. Instances come from the inflate overloads, which pass the layout id
 * to ViewDataBinding, or from bind, which wraps a view that is already inflated. A subclass
 * provides the four views through the constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class ContactsDetailsItemRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView buttonStar1;

  @NonNull
  public final ImageView buttonStar2;

  @NonNull
  public final ImageView buttonStar3;

  /**
   * The parameter order title, buttonStar1, buttonStar2, buttonStar3 must match bindings slots 1
   * to 4, which the concrete class casts.
   */
  protected ContactsDetailsItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      ImageView buttonStar1,
      ImageView buttonStar2,
      ImageView buttonStar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.buttonStar1 = buttonStar1;
    this.buttonStar2 = buttonStar2;
    this.buttonStar3 = buttonStar3;
  }

  @NonNull
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout parameters come from root; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ContactsDetailsItemRateBinding>inflateInternal(inflater, R.layout.contacts_details_item_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailsItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so container layout parameters are not applied.
    return ViewDataBinding.<ContactsDetailsItemRateBinding>inflateInternal(inflater, R.layout.contacts_details_item_rate, null, false, component);
  }

  public static ContactsDetailsItemRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsDetailsItemRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on contacts_details_item_rate mapping to this class.
    return (ContactsDetailsItemRateBinding)bind(component, view, R.layout.contacts_details_item_rate);
  }
}
