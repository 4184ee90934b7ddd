// Stand-in for Twitter Kit's Logger, which is not served here: where the kit writes its log lines.
package com.twitter.sdk.android.core;

public interface Logger {
    void log(int priority, String tag, String msg);
}
