/*
 * Stand-in for com.renlevex.visiomoveessential.internal.views.VMESearchView (the renamed indoor-
 * map SDK "visiomoveessential"), which is not served here: the search field the map view shows
 * inside itself.
 */
package com.renlevex.visiomoveessential.internal.views;

import android.content.Context;
import android.widget.EditText;

public class VMESearchView extends EditText {
    public VMESearchView(Context context) {
        super(context);
    }
}
