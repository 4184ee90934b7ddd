/*
 * Holds the MaterialCardView and DefiniteTextView of the tag_cards_item layout and supplies static
 * factories for it. The three-argument and one-argument inflate calls add DataBindingUtil's
 * default component and route through the deprecated overloads, which call inflateInternal. bind
 * works the same way through the base class bind for a view that is already inflated.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for tag_cards_item (root MaterialCardView (id wrap)). It declares no binding variables and only exposes
 * views.
 */
public abstract class TagCardsItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView tagText;

  @NonNull
  public final MaterialCardView wrap;

  /**
   * Takes the views found during mapping. wrap is the layout's root, so it is the same view that
   * getRoot returns.
   */
  protected TagCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView tagText,
      MaterialCardView wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.wrap = wrap;
  }

  /**
   * Passing a parent lets the card take layout params from it, and attachToRoot true also adds the
   * card to that parent.
   */
  @NonNull
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagCardsItemBinding>inflateInternal(inflater, R.layout.tag_cards_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the card comes back detached.
   */
  @NonNull
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagCardsItemBinding>inflateInternal(inflater, R.layout.tag_cards_item, null, false, component);
  }

  /**
   * Binds a view already inflated from tag_cards_item, using the default component.
   */
  public static TagCardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout id matches the view's actual layout.
   */
  @Deprecated
  public static TagCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagCardsItemBinding)bind(component, view, R.layout.tag_cards_item);
  }
}
