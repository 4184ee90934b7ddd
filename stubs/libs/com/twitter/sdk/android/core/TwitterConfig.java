// Stand-in for Twitter Kit's TwitterConfig, which is not served here: what Twitter.initialize
// takes (application context, consumer key/secret, logger, debug flag), made by its Builder.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * The builder's setters take null here and keep it, unlike Twitter Kit, whose logger and
 * twitterAuthConfig setters throw IllegalArgumentException on null.
 */
public class TwitterConfig {

    final Context context;
    final TwitterAuthConfig twitterAuthConfig;
    final Logger logger;
    final boolean debug;

    private TwitterConfig(Context context, TwitterAuthConfig twitterAuthConfig, Logger logger, boolean debug) {
        this.context = context;
        this.twitterAuthConfig = twitterAuthConfig;
        this.logger = logger;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private TwitterAuthConfig twitterAuthConfig;
        private Logger logger;
        private boolean debug;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, twitterAuthConfig, logger, debug);
        }
    }
}
