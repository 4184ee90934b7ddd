/*
 * Gives the meeting wizard's schedule step its single onward action, which carries no arguments
 * and leads to the tables step.
 */
package com.teldelor.demo.meeting.wizard;

import com.teldelor.demo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MeetingWizardScheduleFragmentDirections {
  private MeetingWizardScheduleFragmentDirections() {
  }

  public static NavDirections actionMeetingWizardScheduleToTables() {
    return new ActionOnlyNavDirections(R.id.action_meetingWizard_Schedule_to_Tables);
  }
}
