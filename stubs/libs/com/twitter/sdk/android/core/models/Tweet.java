// Stand-in for Twitter Kit's Tweet model, which is not served here: the fields the app reads.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {

    @SerializedName("created_at")
    public final String createdAt;

    @SerializedName("id")
    public final long id;

    @SerializedName("text")
    public final String text;

    @SerializedName("user")
    public final User user;

    public Tweet(String createdAt, long id, String text, User user) {
        this.createdAt = createdAt;
        this.id = id;
        this.text = text;
        this.user = user;
    }
}
