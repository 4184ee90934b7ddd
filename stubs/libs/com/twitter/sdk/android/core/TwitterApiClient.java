// Stand-in for Twitter Kit's TwitterApiClient, which is not served here: the API client whose
// services (search, statuses) Retrofit makes against the Twitter API host, or against the host that
// the system property "twitter.api.url" names (runs on this machine point it at the backend
// stand-in, which answers from its seed). It signs no request: the app's Twitter keys are
// placeholders, so Twitter's own host refuses the calls, and the caller's Callback.failure hears it.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.SearchService;
import com.twitter.sdk.android.core.services.StatusesService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("twitter.api.url", "https://api.twitter.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private final SearchService searchService = retrofit.create(SearchService.class);

    private final StatusesService statusesService = retrofit.create(StatusesService.class);

    public SearchService getSearchService() {
        return searchService;
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
