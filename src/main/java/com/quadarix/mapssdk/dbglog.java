/*
 * Static logging and assertion helper whose output is gated by a developer-mode flag and a minimum
 * log level. Assertions print and then throw only when developer mode is on; LogE writes to
 * Android's error log with GENERAL_TAG prefixed to the given tag. The tag prefix can be set
 * through enableDeveloperMode or setCustomTagPrefix, and the timer methods keep a single shared
 * timestamp.
 */
package com.quadarix.mapssdk;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class dbglog {

    public static final boolean ENABLE_ASSERTIONS = true;

    public static final int VERBOSE = 2;
    public static final int DEBUG   = 3;
    public static final int INFO    = 4;
    public static final int WARN    = 5;
    public static final int ERROR   = 6;
    public static final int ASSERT  = 7;

    public static String DEFAULT_GENERAL_TAG = "MI_SDK_";
    public static String GENERAL_TAG = DEFAULT_GENERAL_TAG;
    private static boolean DEBUGMODE;

    /**
     * Defaults to VERBOSE (2), which is below every level checked, so only developer mode gates
     * output.
     */
    private static int _logLevel = Log.VERBOSE;

    private static long _timeStamp = 0;


    // ------------------------------------------------------------------------'
    // Private members
    // ------------------------------------------------------------------------'

    private static boolean iIsDebugMode() {
        return DEBUGMODE;
    }


    // ------------------------------------------------------------------------'
    // Public static members
    // ------------------------------------------------------------------------'

    /**
     * Enable/disable developer mode.
     * @param onOff <code>boolean</code> enable if true, disable if false
     */
    public static void enableDeveloperMode(final boolean onOff) {
        DEBUGMODE = onOff;
        // This overload always resets any custom prefix to the default.
        GENERAL_TAG = DEFAULT_GENERAL_TAG;
    }

    /**
     * Use this method to set your own tag prefix error logs.
     * @param customPrefixTag <code>String</code>
     */
    public static void setCustomTagPrefix(final String customPrefixTag) {
        GENERAL_TAG = customPrefixTag;
    }

    /**
     * Enable/disable developer mode. An empty prefix falls back to the default tag.
     * @param onOff <code>boolean</code> enable if true, disable if false
     * @param customPrefixTag <code>String</code>
     */
    public static void enableDeveloperMode(final boolean onOff, final String customPrefixTag) {
        DEBUGMODE = onOff;
        // A null or empty prefix falls back to DEFAULT_GENERAL_TAG.
        GENERAL_TAG = TextUtils.isEmpty(customPrefixTag) ? DEFAULT_GENERAL_TAG : customPrefixTag;
    }


    /**
     * Check if QuadaRix developer mode is enabled or not
     * @return <code>boolean</code>
     */
    public static boolean isDeveloperMode() {
        return iIsDebugMode();
    }

    // -----------------------------------------------------'
    // Deprecated methods
    // -----------------------------------------------------'

    @Deprecated
    public static void useDebug(final boolean bDebug) {
        DEBUGMODE = bDebug;
    }

    @Deprecated
    public static boolean isDebugMode() {
        return iIsDebugMode();
    }

    @Deprecated
    public static void startTimer() {
        _timeStamp = System.currentTimeMillis();
    }

    @Deprecated
    public static void stopTimer(String message) {
        // Overwrites the start time with the elapsed milliseconds, so calling stopTimer again
        // without startTimer gives a meaningless value.
        _timeStamp = System.currentTimeMillis()-_timeStamp;
        if (message != null) {
            // The trace's first line holds the message, the second is this method's frame and the
            // third is its caller. A message that contains newlines shifts these offsets.
            String stack = Log.getStackTraceString(new AssertionError(message));
            int st_start = stack.indexOf('\n');
            st_start = stack.indexOf('\n', st_start+1);
            int st_end = stack.indexOf('\n', st_start+1);
            // Keeps the caller's frame line, with its leading newline and without its final
            // character.
            stack = stack.substring(st_start, st_end-1);

            System.out.println( stack + ": " + message );
        }
    }


    // -----------------------------------------------------'
    // Core methods
    // -----------------------------------------------------'

    public static void Assert(final boolean bDebug) {
        if (ENABLE_ASSERTIONS && iIsDebugMode()) {
            if (!bDebug) {
                // GENERAL_TAG serves as the assertion message.
                Assert(bDebug, GENERAL_TAG);
            }
        }
    }

    public static void Assert(final boolean bDebug, final String message) {
        if (ENABLE_ASSERTIONS && iIsDebugMode()) {
            if (!bDebug) {
                // With developer mode off, a false condition is ignored and nothing is thrown.
                final AssertionError exception = new AssertionError(message);
                System.out.println( GENERAL_TAG + "ASSERT FAIL: " + message );
                System.out.println( GENERAL_TAG + Log.getStackTraceString(exception));
                throw exception;
            }
        }
    }

    public static void Log(String tag, String message) {
        // Log, LogW and LogI write nothing, whatever the mode or level.
        if (iIsDebugMode() && _logLevel <= DEBUG) {
            // No output at this level
        }
    }

    public static void LogW(String tag, String message) {
        if (iIsDebugMode() && _logLevel <= WARN) {
            // No output at this level
        }
    }

    public static void LogI(String tag, String message) {
        if (iIsDebugMode() && _logLevel <= INFO) {
            // No output at this level
        }
    }

    public static void LogE(String tag, String message) {
        if (iIsDebugMode() && _logLevel <= ERROR) {
            // Example: with the level set to ASSERT (7), 7 <= 6 fails and nothing is written.
            Log.e( GENERAL_TAG + tag, message );
        }
    }


    public static void SetLoglevel(int logLevel) {
      // The value is not checked against the defined constants.
      _logLevel = logLevel;
    }

}
