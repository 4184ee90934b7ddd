/*
 * A Uri callback that ignores every Uri it receives.
 */
package com.teldelor.demo.messages.list

import android.net.Uri

object NoOpUriHandler : (Uri) -> Unit {
    override fun invoke(anything: Uri) {}
}
