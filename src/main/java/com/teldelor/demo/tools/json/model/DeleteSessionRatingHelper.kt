/*
 * Carries an optional session id, which is null when no value is given.
 */
package com.teldelor.demo.tools.json.model

data class DeleteSessionRatingHelper(
    val session_id: Long? = null
)
