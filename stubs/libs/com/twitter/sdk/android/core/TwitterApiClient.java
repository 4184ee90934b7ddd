// Stand-in for Twitter Kit's TwitterApiClient, which is not served here. The kit signs requests
// with the app's Twitter session and sends them to Twitter's own API host; neither is available
// here, so every call it makes fails (through the caller's Callback.failure) with a
// TwitterException saying so.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.Search;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.SearchService;
import com.twitter.sdk.android.core.services.StatusesService;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {

    private final SearchService searchService = new SearchService() {
        @Override
        public Call<Search> tweets(String query, Object geocode, String lang, String locale,
                                   String resultType, Integer count, String until, Long sinceId,
                                   Long maxId, Boolean includeEntities) {
            return new UnavailableCall<>("search/tweets");
        }
    };

    private final StatusesService statusesService = new StatusesService() {
        @Override
        public Call<List<Tweet>> userTimeline(Long userId, String screenName, Integer count,
                                              Long sinceId, Long maxId, Boolean trimUser,
                                              Boolean excludeReplies, Boolean contributeDetails,
                                              Boolean includeRetweets) {
            return new UnavailableCall<>("statuses/user_timeline");
        }
    };

    public SearchService getSearchService() {
        return searchService;
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }

    /** A call that can't reach Twitter: it fails on enqueue and on execute. */
    static final class UnavailableCall<T> implements Call<T> {
        private final String endpoint;
        private boolean executed;
        private boolean canceled;

        UnavailableCall(String endpoint) {
            this.endpoint = endpoint;
        }

        private TwitterException error() {
            return new TwitterException("Twitter API (" + endpoint + ") is not available");
        }

        @Override
        public Response<T> execute() throws IOException {
            executed = true;
            throw new IOException(error());
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            executed = true;
            callback.onFailure(this, error());
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new UnavailableCall<>(endpoint);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://localhost/" + endpoint).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
