package com.teldelor.demo.participant.profile

import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

/**
 * Tints the button's icon with one colour in every state.
 */
fun MaterialButton.setIconTintColor(color: Int) {
    iconTint = ColorStateList.valueOf(color)
}
