/*
 * Turns a server JSON object into the matching WsResponse subtype. It first reads the "action"
 * field as a WsActionResponse, then deserializes the whole object as the type that action selects.
 * Chat actions need a second lookup of "status" to choose between the delete, new and plain chat
 * types. An unknown or missing action yields WsResponse.None carrying any "err" value. A null
 * result also falls back to None, so the method never returns null.
 */
package com.teldelor.demo.tools.request.socket.model

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WsResponseDeserializer: JsonDeserializer<WsResponse> {

    companion object {
        private val TAG = WsResponseDeserializer::class.java.simpleName
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WsResponse {

        // Only a null element returns None here. A non-object element makes asJsonObject throw
        // instead of reaching this fallback.
        val obj = json?.asJsonObject ?: return WsResponse.None().apply {
            Log.d(TAG, "WsResponse.None-> json: $json")
        }

        val action = obj["action"]

        // Gson matches the string against WsActionResponse's SerializedName values. A missing or
        // unrecognised action, or a null context, gives null, and null falls to the else branch.
        val actionType: WsActionResponse? = context?.deserialize(action, object : TypeToken<WsActionResponse>() {}.type)

        var response: WsResponse? =  null

        when(actionType) {
            WsActionResponse.UserInfo -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsUserInfo>() {}.type)
            }

            WsActionResponse.NewMessage -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsNewMessage>() {}.type)
            }

            WsActionResponse.RemoveChat -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsRemoveChat>() {}.type)
            }

            WsActionResponse.ReadMessage -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsReadMessage>() {}.type)
            }

            WsActionResponse.ChatsList -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsChatsList>() {}.type)
            }

            WsActionResponse.ChatMessages -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsChatMessages>() {}.type)
            }

            // SignOut and Pong are built directly without reading obj, so any other fields in the
            // message are dropped.
            WsActionResponse.SignOut -> WsResponse.WsSignOut().run {
                response = this
            }

            WsActionResponse.Pong -> WsResponse.WsPong().run {
                response = this
            }

            WsActionResponse.Chat -> {

                // A status that is missing, unrecognised or neither Delete nor New falls through
                // to plain WsChat.
                val status = context?.deserialize<WsResponse.Status?>(obj["status"], object : TypeToken<WsResponse.Status>() {}.type).apply {
                    Log.d(TAG, "status: $this")
                }

                when(status) {
                    WsResponse.Status.Delete -> {

                        response = context?.deserialize(obj, object : TypeToken<WsResponse.WsChatDelete>() {}.type)
                    }

                    WsResponse.Status.New -> {

                        response = context?.deserialize(obj, object : TypeToken<WsResponse.WsChatNew>() {}.type)
                    }

                    else -> {

                        response = context?.deserialize(obj, object : TypeToken<WsResponse.WsChat>() {}.type)
                    }
                }
            }

            WsActionResponse.RemoveMessage -> WsActionResponse.RemoveMessage.run {

                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsRemoveMessage>() {}.type)
            }

            WsActionResponse.OnlineStat -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsOnlineStat>() {}.type)
            }

            WsActionResponse.NotificationStat -> {
                response = context?.deserialize(obj, object : TypeToken<WsResponse.WsNotificationStat>() {}.type)
            }

            else -> {

                Log.d(TAG, "else -> json: $obj")

                // Reads "err" from the same object. If that key is absent, Gson still returns a
                // WsActionError, with a null error.
                val err: WsActionError? = context?.deserialize(json, object : TypeToken<WsActionError>() {}.type)

                response = WsResponse.None(error = err)
            }
        }

        // Guards against the case where deserializing the chosen subtype gave null.
        if(response != null)
            return response

        return WsResponse.None().apply {
            Log.d(TAG, "WsResponse.None-> json: $json")
        }
    }
}
