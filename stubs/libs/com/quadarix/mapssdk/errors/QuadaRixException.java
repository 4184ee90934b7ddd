/*
 * Stand-in for com.quadarix.mapssdk.errors.QuadaRixException (the renamed indoor-maps SDK), which
 * is not served here: thrown when the SDK is used before its data is ready.
 */
package com.quadarix.mapssdk.errors;

public class QuadaRixException extends Exception {
    public QuadaRixException(String message) {
        super(message);
    }
}
