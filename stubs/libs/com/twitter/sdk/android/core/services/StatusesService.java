// Stand-in for Twitter Kit's StatusesService, which is not served here: the user timeline the app
// calls (answered by TwitterApiClient).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

import retrofit2.Call;

public interface StatusesService {
    Call<List<Tweet>> userTimeline(Long userId, String screenName, Integer count, Long sinceId,
                                   Long maxId, Boolean trimUser, Boolean excludeReplies,
                                   Boolean contributeDetails, Boolean includeRetweets);
}
