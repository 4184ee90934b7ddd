/*
 * Models an activation deep link that can be parcelled and stored as JSON. toJson copies the five
 * constructor values into Pojo and serializes it with the caller's Gson. fromJson parses a Pojo
 * back and rebuilds the link, returning null when parsing fails.
 */
package com.teldelor.demo.deeplinks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkActivation(
    override var eventId: Long,
    override var token: String?,
    val userId: Long?,
    override var activationInfo: DeepLinkActivationInfo?,
    val userLogin: String?,
) :
    DeepLinkParent(), ActivationLink {
    /**
     * Excluded from the parcel, so an unparcelled link is again Activate.
     */
    @IgnoredOnParcel
    override val typeActivation: ActivationType = ActivationType.Activate

    /**
     * Neither parcelled nor written to JSON, so a restored link starts at false.
     */
    @IgnoredOnParcel
    override var inProgress: Boolean = false

    /**
     * userLogin is written too, so passing this output to fromJson restores it.
     */
    fun toJson(gson: Gson): String {
        return gson.toJson(
            Pojo(
                eventId = eventId,
                token = token,
                userId = userId,
                activationInfo = activationInfo,
                userLogin = userLogin,
            )
        )
    }

    data class Pojo(
        val eventId: Long,
        val token: String? = null,
        val userId: Long? = null,
        val activationInfo: DeepLinkActivationInfo? = null,
        val userLogin: String? = null,
    )

    companion object {
        fun fromJson(gson: Gson, json: String): DeepLinkActivation? {
            // Malformed input or running out of memory yields null instead of a crash
            val pojo: Pojo? = try {
                // An anonymous TypeToken subclass gives Gson the Pojo type. An empty string parses
                // to null rather than throwing.
                gson.fromJson<Pojo>(json, object : TypeToken<Pojo>() {}.type)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
            // A null Pojo from any of these paths gives a null link.
            return pojo?.let {
                DeepLinkActivation(
                    eventId = it.eventId,
                    token = it.token,
                    userId = it.userId,
                    activationInfo = it.activationInfo,
                    userLogin = it.userLogin
                )
            }
        }
    }
}
