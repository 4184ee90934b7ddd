// Stand-in for Twitter Kit's TwitterCore, which is not served here: the one instance that hands
// out the API client (TwitterApiClient).
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static volatile TwitterCore instance;

    private TwitterApiClient apiClient;

    public static TwitterCore getInstance() {
        if (instance == null) {
            synchronized (TwitterCore.class) {
                if (instance == null) {
                    instance = new TwitterCore();
                }
            }
        }
        return instance;
    }

    public synchronized TwitterApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new TwitterApiClient();
        }
        return apiClient;
    }
}
