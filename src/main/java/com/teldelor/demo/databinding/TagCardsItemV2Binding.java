/*
 * Exposes the single DefiniteTextView that forms the whole tag_cards_item_v2 layout and provides
 * its factory methods. The non-deprecated inflate and bind calls add DataBindingUtil's default
 * component and defer to the deprecated overloads. Those overloads pass R.layout.tag_cards_item_v2
 * to inflateInternal or to the base bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.DefiniteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for tag_cards_item_v2 (root DefiniteTextView (id wrap)). It declares no binding variables and only exposes
 * views.
 */
public abstract class TagCardsItemV2Binding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView wrap;

  /**
   * wrap arrives from the subclass and is final. Because it is the root, it is the same view that
   * getRoot returns.
   */
  protected TagCardsItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrap = wrap;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the text view is
   * also added to it.
   */
  @NonNull
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagCardsItemV2Binding>inflateInternal(inflater, R.layout.tag_cards_item_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied against any
   * container.
   */
  @NonNull
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagCardsItemV2Binding>inflateInternal(inflater, R.layout.tag_cards_item_v2, null, false, component);
  }

  /**
   * For a view already inflated from tag_cards_item_v2; the cast in the two-argument form relies
   * on that layout id.
   */
  public static TagCardsItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagCardsItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TagCardsItemV2Binding)bind(component, view, R.layout.tag_cards_item_v2);
  }
}
