/*
 * Holds typed references to the ten views of the fragment_user_badge layout and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches the default binding component and forwards to its
 * component-taking twin, which passes the layout id to ViewDataBinding. The library builds the
 * subclass tied to that id, and that subclass's constructor fills every final field once, so
 * callers read the fields only after a factory has returned.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;

public abstract class FragmentUserBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeBackground;

  @NonNull
  public final ConstraintLayout clBadgeTypeBlock;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final CacheableExternalImage photo;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView barCode;

  @NonNull
  public final ProgressBar badgeProgressBar;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount goes to the superclass and fixes how many observable fields the binding can
   * track.
   */
  protected FragmentUserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeBackground,
      ConstraintLayout clBadgeTypeBlock,
      TextView tvBadgeTitle,
      TextView tvRoleTitle,
      CacheableExternalImage photo,
      TextView badgeName,
      TextView code,
      ImageView qrCode,
      ImageView barCode,
      ProgressBar badgeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBackground = badgeBackground;
    this.clBadgeTypeBlock = clBadgeTypeBlock;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvRoleTitle = tvRoleTitle;
    this.photo = photo;
    this.badgeName = badgeName;
    this.code = code;
    this.qrCode = qrCode;
    this.barCode = barCode;
    this.badgeProgressBar = badgeProgressBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBadgeBinding>inflateInternal(inflater, R.layout.fragment_user_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no layout parameters from a
   * container until one adopts it.
   */
  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBadgeBinding>inflateInternal(inflater, R.layout.fragment_user_badge, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_user_badge layout rather than one
   * of its children.
   */
  public static FragmentUserBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBadgeBinding)bind(component, view, R.layout.fragment_user_badge);
  }
}
