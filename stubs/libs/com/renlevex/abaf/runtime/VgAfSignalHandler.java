/*
 * Stand-in for com.renlevex.abaf.runtime.VgAfSignalHandler (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: receives the signals of the class it is registered for.
 */
package com.renlevex.abaf.runtime;

import com.renlevex.abaf.api.AbstractSignal;

public interface VgAfSignalHandler {
    void handleSignal(AbstractSignal signal);
}
