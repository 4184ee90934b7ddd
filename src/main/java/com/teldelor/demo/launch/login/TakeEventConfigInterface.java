package com.teldelor.demo.launch.login;

import androidx.annotation.Nullable;

import com.teldelor.demo.models.Event;

/**
 * The launch host hands its chosen event (and so its config) to the login and download steps.
 */
public interface TakeEventConfigInterface {
    @Nullable
    Event getEvent();
}
