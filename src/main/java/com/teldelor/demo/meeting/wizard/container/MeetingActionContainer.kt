/*
 * Lists the outcomes the meeting wizard reports: finish, an error with an optional follow-up
 * callback, the fields still required, a created meeting with its time, or nothing.
 */
package com.teldelor.demo.meeting.wizard.container

import java.time.ZonedDateTime

sealed class MeetingActionContainer
{
	object Finish: MeetingActionContainer()
	data class ErrorMessage(val stringRes: Int?, val message: String?, override val afterAction: (() -> Unit)? = null) : MeetingActionContainer(), RunActionInterface
	data class FieldsRequired(val list: List<Fields>) : MeetingActionContainer()
	data class FinishCreated(val time: ZonedDateTime?): MeetingActionContainer()
	object None : MeetingActionContainer()

	enum class Fields
	{
		Subject,
		Message,
		Date,
		Time,
		EmptyGuestsList,
		EmptyHostsList,
		Table,
		Location
	}
}
