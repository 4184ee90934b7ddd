package com.teldelor.demo.tools.utils

import android.view.View

/**
 * What the keyboard's enter (done/go/send) action of a bound text field runs, with that field.
 */
class OnEditorEnterAction(val onEditorAction: (View) -> Unit)
