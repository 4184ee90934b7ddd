// Stand-in for Twitter Kit's Result, which is not served here: the parsed body of a successful
// Twitter API call and the response it came in.
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
