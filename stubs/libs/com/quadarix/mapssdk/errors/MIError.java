/*
 * Stand-in for com.quadarix.mapssdk.errors.MIError (the renamed indoor-maps SDK), which is not
 * served here: an SDK error with its code, status and message.
 */
package com.quadarix.mapssdk.errors;

public class MIError {
    public final int code;
    public final int status;
    public final String message;

    public MIError(int code, int status, String message) {
        this.code = code;
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MIError{code=" + code + ", status=" + status + ", message='" + message + "'}";
    }
}
