package com.teldelor.demo.deeplinks

import android.os.Parcelable

/**
 * Base of every link the app handles: the event it belongs to, the activation info loaded for it
 * and whether it is being handled right now.
 */
sealed class DeepLinkParent : Parcelable {
    abstract var eventId: Long
    abstract var activationInfo: DeepLinkActivationInfo?
    abstract var inProgress: Boolean
}
