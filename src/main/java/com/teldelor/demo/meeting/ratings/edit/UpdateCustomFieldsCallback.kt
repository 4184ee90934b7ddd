/*
 * A callback that ignores its Boolean argument and does nothing.
 */
package com.teldelor.demo.meeting.ratings.edit

internal val updateCustomFieldsCallback: (Boolean) -> Unit = {}
