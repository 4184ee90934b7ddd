/*
 * Exposes the six views of the session_ondemand_item layout as typed, non-null fields and offers
 * the factories that produce a binding for that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is given R.layout.session_ondemand_item. The object that comes back
 * is the concrete subclass, whose constructor has already filled these fields once.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class SessionOndemandItemBinding extends ViewDataBinding {
  @NonNull
  public final View category;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialCardView logoImageContainer;

  @NonNull
  public final DefiniteTextView timeText;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Only subclasses call this constructor. They pass each view after looking it up in the layout,
   * and the final fields keep those views for the binding's whole lifetime.
   */
  protected SessionOndemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View category,
      LinearLayout content,
      ImageView logoImage,
      MaterialCardView logoImageContainer,
      DefiniteTextView timeText,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.content = content;
    this.logoImage = logoImage;
    this.logoImageContainer = logoImageContainer;
    this.timeText = timeText;
    this.title = title;
  }

  @NonNull
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's process-wide default component, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the helper inflate session_ondemand_item under root. The view is
    // attached only when attachToRoot is true, and the Object-typed component is forwarded
    // unchanged.
    return ViewDataBinding.<SessionOndemandItemBinding>inflateInternal(inflater, R.layout.session_ondemand_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root gets no layout parameters from a
    // container and the caller must add it somewhere.
    return ViewDataBinding.<SessionOndemandItemBinding>inflateInternal(inflater, R.layout.session_ondemand_item, null, false, component);
  }

  public static SessionOndemandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionOndemandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one. The view is expected to be the root of
    // an inflated session_ondemand_item, because the layout id selects which binding type comes
    // back and makes this cast hold.
    return (SessionOndemandItemBinding)bind(component, view, R.layout.session_ondemand_item);
  }
}
