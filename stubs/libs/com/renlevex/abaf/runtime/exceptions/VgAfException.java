/*
 * Stand-in for com.renlevex.abaf.runtime.exceptions.VgAfException (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: an error of the state-machine runtime.
 */
package com.renlevex.abaf.runtime.exceptions;

public class VgAfException extends Exception {
    public VgAfException(String message) {
        super(message);
    }
}
