/*
 * Gives the meeting wizard's info step its single onward action, an argument-free move to the
 * schedule step.
 */
package com.teldelor.demo.meeting.wizard;

import com.teldelor.demo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MeetingWizardInfoFragmentDirections {
  private MeetingWizardInfoFragmentDirections() {
  }

  public static NavDirections actionMeetingWizardInfoToSchedule() {
    return new ActionOnlyNavDirections(R.id.action_meetingWizard_Info_to_Schedule);
  }
}
