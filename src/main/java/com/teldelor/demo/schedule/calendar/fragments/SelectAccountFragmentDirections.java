/*
 * Builds the navigation requests that leave the account selection screen: one toward calendar
 * selection with no arguments, and one toward the sync result screen carrying a CalendarModel and
 * a success flag. The second keeps its arguments in a map under the same keys the Bundle uses. The
 * factory and setters fill that map, and getArguments turns it into a Bundle when navigation reads
 * it.
 */
package com.teldelor.demo.schedule.calendar.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teldelor.demo.R;
import com.teldelor.demo.models.calendar.CalendarModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SelectAccountFragmentDirections {
  /**
   * Private so the class stays a namespace for its static factories.
   */
  private SelectAccountFragmentDirections() {
  }

  public static NavDirections actionSelectAccountFragmentToSelectCalendarFragment() {
    // ActionOnlyNavDirections carries just the action ID with an empty argument Bundle, as this
    // route passes no data.
    return new ActionOnlyNavDirections(R.id.action_selectAccountFragment_to_selectCalendarFragment);
  }

  @NonNull
  public static ActionSelectAccountFragmentToSyncCalendarResultFragment actionSelectAccountFragmentToSyncCalendarResultFragment(
      @NonNull CalendarModel calendar, boolean isSuccess) {
    return new ActionSelectAccountFragmentToSyncCalendarResultFragment(calendar, isSuccess);
  }

  public static class ActionSelectAccountFragmentToSyncCalendarResultFragment implements NavDirections {
    /**
     * Holds both arguments under their Bundle keys; the constructor always puts both, so the
     * getters never find a key missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectAccountFragmentToSyncCalendarResultFragment(@NonNull CalendarModel calendar,
        boolean isSuccess) {
      // Rejects null up front so no request exists without a calendar, matching the @NonNull
      // contract.
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendar", calendar);
      this.arguments.put("isSuccess", isSuccess);
    }

    @NonNull
    public ActionSelectAccountFragmentToSyncCalendarResultFragment setCalendar(@NonNull CalendarModel calendar) {
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendar", calendar);
      return this;
    }

    @NonNull
    public ActionSelectAccountFragmentToSyncCalendarResultFragment setIsSuccess(boolean isSuccess) {
      this.arguments.put("isSuccess", isSuccess);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("calendar")) {
        CalendarModel calendar = (CalendarModel) arguments.get("calendar");
        // Picks the Bundle form from the interfaces CalendarModel declares at run time: Parcelable
        // first, Serializable as fallback. A class implementing neither makes navigation throw
        // here instead of dropping the calendar.
        if (Parcelable.class.isAssignableFrom(CalendarModel.class) || calendar == null) {
          __outBundle.putParcelable("calendar", Parcelable.class.cast(calendar));
        } else if (Serializable.class.isAssignableFrom(CalendarModel.class)) {
          __outBundle.putSerializable("calendar", Serializable.class.cast(calendar));
        } else {
          throw new UnsupportedOperationException(CalendarModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isSuccess")) {
        // The unboxing relies on the constructor and setIsSuccess being the only writers, and both
        // store a Boolean.
        boolean isSuccess = (boolean) arguments.get("isSuccess");
        __outBundle.putBoolean("isSuccess", isSuccess);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectAccountFragment_to_syncCalendarResultFragment;
    }

    @NonNull
    public CalendarModel getCalendar() {
      return (CalendarModel) arguments.get("calendar");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSuccess() {
      return (boolean) arguments.get("isSuccess");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSelectAccountFragmentToSyncCalendarResultFragment that = (ActionSelectAccountFragmentToSyncCalendarResultFragment) object;
      // Key presence is compared before values, so a request lacking an argument never equals one
      // that holds it.
      if (arguments.containsKey("calendar") != that.arguments.containsKey("calendar")) {
        return false;
      }
      if (getCalendar() != null ? !getCalendar().equals(that.getCalendar()) : that.getCalendar() != null) {
        return false;
      }
      if (arguments.containsKey("isSuccess") != that.arguments.containsKey("isSuccess")) {
        return false;
      }
      if (getIsSuccess() != that.getIsSuccess()) {
        return false;
      }
      // Requests to different destinations stay unequal even when their arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each field in with multiplier 31, in the same order equals compares them. For
      // example, a calendar hash of 5, isSuccess true and action ID 7 give 31*(31*(31*1+5)+1)+7 =
      // 34634.
      result = 31 * result + (getCalendar() != null ? getCalendar().hashCode() : 0);
      result = 31 * result + (getIsSuccess() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectAccountFragmentToSyncCalendarResultFragment(actionId=" + getActionId() + "){"
          + "calendar=" + getCalendar()
          + ", isSuccess=" + getIsSuccess()
          + "}";
    }
  }
}
