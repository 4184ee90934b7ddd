/*
 * Stand-in for com.renlevex.abaf.runtime.VgAfStateSignal (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: sent when the state machine moves from one state to another.
 */
package com.renlevex.abaf.runtime;

import com.renlevex.abaf.api.AbstractSignal;

import java.io.Serializable;

public class VgAfStateSignal extends AbstractSignal {
    private final Serializable mFromState;
    private final Serializable mToState;

    public VgAfStateSignal(Serializable fromState, Serializable toState) {
        mFromState = fromState;
        mToState = toState;
    }

    public Serializable getFromState() {
        return mFromState;
    }

    public Serializable getToState() {
        return mToState;
    }
}
