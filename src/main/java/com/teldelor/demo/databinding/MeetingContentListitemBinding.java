/*
 * Exposes the four identified views of meeting_content_listitem and the static ways to obtain
 * them. Inflating goes through ViewDataBinding.inflateInternal and binding goes through the
 * library's bind, both keyed by the layout id. The short overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableContentImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class MeetingContentListitemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, where the Impl passes slot 1. The root is a separate
   * MaterialCardView that stays private in the Impl.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final CacheableContentImage logoImage;

  @NonNull
  public final MaterialIconTextView selectedIcon;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Subclasses pass the views in declaration order. The Impl passes 0 for _localFieldCount because
   * it observes nothing.
   */
  protected MeetingContentListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer,
      CacheableContentImage logoImage,
      MaterialIconTextView selectedIcon,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.logoImage = logoImage;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static MeetingContentListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContentListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContentListitemBinding>inflateInternal(inflater, R.layout.meeting_content_listitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached, and uses the default component.
   */
  @NonNull
  public static MeetingContentListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContentListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeetingContentListitemBinding>inflateInternal(inflater, R.layout.meeting_content_listitem, null, false, component);
  }

  public static MeetingContentListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContentListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id here belonging to this class.
    return (MeetingContentListitemBinding)bind(component, view, R.layout.meeting_content_listitem);
  }
}
