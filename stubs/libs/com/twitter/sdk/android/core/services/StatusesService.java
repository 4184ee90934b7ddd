// Stand-in for Twitter Kit's StatusesService, which is not served here: the user timeline the app
// calls, as a Retrofit service of TwitterApiClient (Twitter API v1.1 statuses/user_timeline).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatusesService {
    @GET("1.1/statuses/user_timeline.json")
    Call<List<Tweet>> userTimeline(@Query("user_id") Long userId, @Query("screen_name") String screenName,
                                   @Query("count") Integer count, @Query("since_id") Long sinceId,
                                   @Query("max_id") Long maxId, @Query("trim_user") Boolean trimUser,
                                   @Query("exclude_replies") Boolean excludeReplies,
                                   @Query("contributor_details") Boolean contributeDetails,
                                   @Query("include_rts") Boolean includeRetweets);
}
