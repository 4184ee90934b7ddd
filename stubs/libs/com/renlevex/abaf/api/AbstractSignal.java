/*
 * Stand-in for com.renlevex.abaf.api.AbstractSignal (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: a message sent through the state machine to the handlers registered for its class.
 */
package com.renlevex.abaf.api;

public abstract class AbstractSignal {
    /** Called once every handler has seen the signal; a signal holding resources releases them. */
    public void dispose() {
    }
}
