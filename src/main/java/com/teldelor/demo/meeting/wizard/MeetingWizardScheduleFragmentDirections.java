package com.teldelor.demo.meeting.wizard;

import com.teldelor.demo.R;

import v2.ActionOnlyNavDirections;
import v2.NavDirections;

public class MeetingWizardScheduleFragmentDirections {
  private MeetingWizardScheduleFragmentDirections() {
  }

  /**
   * Moves the meeting wizard from the schedule step to the tables step, with no arguments.
   */
  public static NavDirections actionMeetingWizardScheduleToTables() {
    return new ActionOnlyNavDirections(R.id.action_meetingWizard_Schedule_to_Tables);
  }
}
