/*
 * Exposes the ten views of the recommendation_exhibitor_item layout as public final fields and
 * offers static inflate and bind entry points. The views include the logo image, the name and
 * location texts, three MaterialButtons and a StarProgressGroup. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass the layout
 * id to ViewDataBinding so that it builds the concrete binding. No variables are declared; callers
 * reach views through the fields.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class RecommendationExhibitorItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final MaterialCardView imageLogoContainer;

  @NonNull
  public final CacheableExternalImage image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView location;

  @NonNull
  public final MaterialButton locationButton;

  @NonNull
  public final LinearLayout buttonsWrap;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final MaterialButton meetingButton;

  @NonNull
  public final StarProgressGroup starButtonWrap;

  /**
   * Subclasses must pass views in this order. locationButton, messageButton and meetingButton
   * share a type, as do name and location, so a swap compiles but binds the wrong views.
   */
  protected RecommendationExhibitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapper,
      MaterialCardView imageLogoContainer,
      CacheableExternalImage image,
      TextView name,
      TextView location,
      MaterialButton locationButton,
      LinearLayout buttonsWrap,
      MaterialButton messageButton,
      MaterialButton meetingButton,
      StarProgressGroup starButtonWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
    this.imageLogoContainer = imageLogoContainer;
    this.image = image;
    this.name = name;
    this.location = location;
    this.locationButton = locationButton;
    this.buttonsWrap = buttonsWrap;
    this.messageButton = messageButton;
    this.meetingButton = meetingButton;
    this.starButtonWrap = starButtonWrap;
  }

  @NonNull
  public static RecommendationExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root joins root; with false, root, which may be null, only
    // provides layout parameters.
    return ViewDataBinding.<RecommendationExhibitorItemBinding>inflateInternal(inflater, R.layout.recommendation_exhibitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root itself.
    return ViewDataBinding.<RecommendationExhibitorItemBinding>inflateInternal(inflater, R.layout.recommendation_exhibitor_item, null, false, component);
  }

  public static RecommendationExhibitorItemBinding bind(@NonNull View view) {
    // Uses the default component; the layout id then decides which binding wraps the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendationExhibitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from recommendation_exhibitor_item.
    return (RecommendationExhibitorItemBinding)bind(component, view, R.layout.recommendation_exhibitor_item);
  }
}
