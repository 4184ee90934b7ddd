/*
 * Orders MeetingWizardTableContainer items by table title read as a number.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingWizardTableContainer
import java.util.Comparator
import kotlin.comparisons.compareValues

class MeetingWizardViewModelUpdateTablesListComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		val t1 = (o1 as MeetingWizardTableContainer)
			.item.table.title
			?.toIntOrNull()

		val t2 = (o2 as MeetingWizardTableContainer)
			.item.table.title
			?.toIntOrNull()

		// Null or non-numeric titles become null, and compareValues puts null before any number;
		// two such titles compare equal.
		return compareValues(t1, t2)
	}
}
