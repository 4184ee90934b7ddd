/*
 * Adapts a view's current view animation to Espresso's idling-resource interface. When the view
 * has an animation, it hooks that animation's end event and notifies the callback Espresso
 * registers through `registerIdleTransitionCallback`. The callback field is the only state, shared
 * between registration and the listener.
 */
package com.teldelor.demo.tools.testing;

import android.view.View;
import android.view.animation.Animation;

import androidx.test.espresso.IdlingResource;

public class AnimationIdlingResource implements IdlingResource {
    /**
     * Set only by Espresso through `registerIdleTransitionCallback`; null until then.
     */
    private IdlingResource.ResourceCallback callback;

    public AnimationIdlingResource(View view) {
        if (view.getAnimation() == null) {
            // No callback can be registered yet while the constructor runs
            if (this.callback != null) {
                this.callback.onTransitionToIdle();
            }
        } else {
            // `setAnimationListener` holds one listener, so this replaces any listener already set
            // on the same animation.
            view.getAnimation().setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The animation may end before Espresso registers a callback, in which case
                    // the end event is dropped.
                    if (AnimationIdlingResource.this.callback != null) {
                        AnimationIdlingResource.this.callback.onTransitionToIdle();
                    }
                }
            });
        }
    }

    @Override // androidx.test.espresso.IdlingResource
    public String getName() {
        // The class name serves as the resource name, so every instance reports the same name.
        return AnimationIdlingResource.class.getName();
    }

    @Override // androidx.test.espresso.IdlingResource
    public boolean isIdleNow() {
        return true;
    }

    @Override // androidx.test.espresso.IdlingResource
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback resourceCallback) {
        this.callback = resourceCallback;
    }
}
