/*
 * Retrofit service with two form-encoded POST calls that send an actions string along with
 * account, token, event, account types and application id, each returning an AnalyticResponse; the
 * two calls differ only in their endpoint path.
 */
package com.teldelor.demo.tools.analytics.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AnalyticApi {

    /**
     * Retrofit leaves null account, token or account types out of the form body, and application
     * is sent as android unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("/app/statistics/setActions")
    suspend fun store(
        @Field("account_id")    account: Long?,
        @Field("token")         token: String?,
        @Field("event_id")      event: Long,
        @Field("account_types") accountTypes: String?,
        @Field("application_id") appId: Int,
        @Field("actions")       actions: String,
        @Field("application")   application: String = "android",
    ): AnalyticResponse

    @FormUrlEncoded
    @POST("/app/statistics/setSponsorsAction")
    suspend fun storeSponsor(
        @Field("account_id")    account: Long?,
        @Field("token")         token: String?,
        @Field("event_id")      event: Long,
        @Field("account_types") accountTypes: String?,
        @Field("application_id") appId: Int,
        @Field("actions")       actions: String,
        @Field("application")   application: String = "android",
    ): AnalyticResponse
}
