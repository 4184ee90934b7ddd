// Stand-in for Twitter Kit's Twitter, which is not served here: the kit's one instance, made once
// by initialize(config) and holding that config.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {

    public static final String TAG = "Twitter";

    private static volatile Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    /** Makes the instance from the config; later calls keep the first one. */
    public static void initialize(TwitterConfig config) {
        synchronized (Twitter.class) {
            if (instance == null) {
                instance = new Twitter(config);
                if (config.logger != null) {
                    config.logger.log(Log.DEBUG, TAG, "initialized");
                }
            }
        }
    }

}
