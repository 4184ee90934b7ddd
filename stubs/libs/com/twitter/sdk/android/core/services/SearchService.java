// Stand-in for Twitter Kit's SearchService, which is not served here: the tweet search the app
// calls (answered by TwitterApiClient).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Search;

import retrofit2.Call;

public interface SearchService {
    Call<Search> tweets(String query, Object geocode, String lang, String locale, String resultType,
                        Integer count, String until, Long sinceId, Long maxId,
                        Boolean includeEntities);
}
