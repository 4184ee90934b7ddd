/*
 * Forwards Material slider value changes to MeetingRatingActivity.ignoreSliderValueChange through
 * a single shared instance.
 */
package com.teldelor.demo.meeting.ratings.edit;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.BaseOnChangeListener;

public final class SliderChangeListener implements BaseOnChangeListener {

	/**
	 * Holds no state, so this one instance can be attached to any number of sliders.
	 */
	public static final SliderChangeListener instance = new SliderChangeListener();

	private SliderChangeListener() {
	}

	public final void onSliderChange(Slider slider, float value, boolean fromUser) {
		MeetingRatingActivity.ignoreSliderValueChange(slider, value, fromUser);
	}

	@Override
	public final void onValueChange(Object slider, float value, boolean fromUser) {
		// The cast throws ClassCastException if this listener is attached to anything other than a
		// Slider.
		onSliderChange((Slider) slider, value, fromUser);
	}
}
