/*
 * Declares two DefiniteTextView fields, content and title, and static entry points that either
 * inflate profile_matchmaking_item or wrap an existing view of it. Calls without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding. The concrete subclass below then maps the views and passes them to
 * this constructor.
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
 * Data-binding base class for profile_matchmaking_item. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ProfileMatchmakingItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView content;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Content comes before title here, while the subclass maps title to slot 1 and content to slot
   * 2, so it passes slot 2 first. Both are DefiniteTextView, so a mismatch would compile and
   * silently swap them.
   */
  protected ProfileMatchmakingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DefiniteTextView content,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ProfileMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
    // returned root.
    return ViewDataBinding.<ProfileMatchmakingItemBinding>inflateInternal(inflater, R.layout.profile_matchmaking_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProfileMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileMatchmakingItemBinding>inflateInternal(inflater, R.layout.profile_matchmaking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMatchmakingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMatchmakingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ProfileMatchmakingItemBinding)bind(component, view, R.layout.profile_matchmaking_item);
  }
}
