/*
 * Carries the two arguments the sync result screen needs, a CalendarModel and a success flag, and
 * converts them between a Bundle, a SavedStateHandle and typed getters. The screen rebuilds it
 * with fromBundle or fromSavedStateHandle, and both throw if either argument is absent or the
 * calendar is null. toBundle and toSavedStateHandle write the same keys back. The nested Builder
 * copies or creates an argument map, lets callers change it, and hands it to the private
 * constructor, which copies it again so later builder calls leave built instances untouched.
 */
package com.teldelor.demo.schedule.calendar.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.teldelor.demo.models.calendar.CalendarModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SyncCalendarResultFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by name; filled only by the static factories or through the Builder.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the two static factories fill key by key after validation.
   */
  private SyncCalendarResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SyncCalendarResultFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this object's own map, so later Builder setters do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SyncCalendarResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SyncCalendarResultFragmentArgs __result = new SyncCalendarResultFragmentArgs();
    // Sets the loader used to unmarshal Parcelable values, so the app's CalendarModel class can be
    // resolved when the calendar is read.
    bundle.setClassLoader(SyncCalendarResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("calendar")) {
      // Fails when CalendarModel implements neither interface, since a value of that type could
      // not have been put into a Bundle.
      if (!Parcelable.class.isAssignableFrom(CalendarModel.class) && !Serializable.class.isAssignableFrom(CalendarModel.class)) {
        throw new UnsupportedOperationException(CalendarModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CalendarModel calendar = (CalendarModel) bundle.get("calendar");
      // A key present with a null value counts as invalid, not as absent.
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calendar", calendar);
    } else {
      // No default exists, so a Bundle without the calendar cannot produce arguments.
      throw new IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isSuccess")) {
      // Read only after containsKey succeeds, so the false that getBoolean returns for a missing
      // key is never used.
      boolean isSuccess = bundle.getBoolean("isSuccess");
      __result.arguments.put("isSuccess", isSuccess);
    } else {
      throw new IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SyncCalendarResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SyncCalendarResultFragmentArgs __result = new SyncCalendarResultFragmentArgs();
    // Same presence and null rules as fromBundle; the handle's get returns the stored object, and
    // the assignment casts it.
    if (savedStateHandle.contains("calendar")) {
      CalendarModel calendar = savedStateHandle.get("calendar");
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("calendar", calendar);
    } else {
      throw new IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isSuccess")) {
      // The value is cast to Boolean and unboxed on assignment, so a stored value of another type
      // throws ClassCastException.
      boolean isSuccess = savedStateHandle.get("isSuccess");
      __result.arguments.put("isSuccess", isSuccess);
    } else {
      throw new IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public CalendarModel getCalendar() {
    return (CalendarModel) arguments.get("calendar");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSuccess() {
    return (boolean) arguments.get("isSuccess");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("calendar")) {
      CalendarModel calendar = (CalendarModel) arguments.get("calendar");
      // Chooses Parcelable when CalendarModel implements it and Serializable otherwise, the same
      // order the Directions classes use, so fromBundle can read back what this writes.
      if (Parcelable.class.isAssignableFrom(CalendarModel.class) || calendar == null) {
        __outBundle.putParcelable("calendar", Parcelable.class.cast(calendar));
      } else if (Serializable.class.isAssignableFrom(CalendarModel.class)) {
        __outBundle.putSerializable("calendar", Serializable.class.cast(calendar));
      } else {
        throw new UnsupportedOperationException(CalendarModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isSuccess")) {
      boolean isSuccess = (boolean) arguments.get("isSuccess");
      __outBundle.putBoolean("isSuccess", isSuccess);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("calendar")) {
      CalendarModel calendar = (CalendarModel) arguments.get("calendar");
      // Same choice of form as toBundle, so both outputs hold the calendar with the same type.
      if (Parcelable.class.isAssignableFrom(CalendarModel.class) || calendar == null) {
        __outSavedStateHandle.set("calendar", Parcelable.class.cast(calendar));
      } else if (Serializable.class.isAssignableFrom(CalendarModel.class)) {
        __outSavedStateHandle.set("calendar", Serializable.class.cast(calendar));
      } else {
        throw new UnsupportedOperationException(CalendarModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isSuccess")) {
      boolean isSuccess = (boolean) arguments.get("isSuccess");
      __outSavedStateHandle.set("isSuccess", isSuccess);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SyncCalendarResultFragmentArgs that = (SyncCalendarResultFragmentArgs) object;
    // Compares key presence, then the calendar by its equals, then the flag; unlike the Directions
    // classes there is no action ID to compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the calendar, then the flag, with multiplier 31, matching the order in equals. For
    // example, a calendar hash of 5 and isSuccess true give 31*(31*1+5)+1 = 1117.
    result = 31 * result + (getCalendar() != null ? getCalendar().hashCode() : 0);
    result = 31 * result + (getIsSuccess() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SyncCalendarResultFragmentArgs{"
        + "calendar=" + getCalendar()
        + ", isSuccess=" + getIsSuccess()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, so a caller can change one argument and keep the
     * other.
     */
    public Builder(SyncCalendarResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both arguments up front, with the same null rule as the factories.
     */
    public Builder(@NonNull CalendarModel calendar, boolean isSuccess) {
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendar", calendar);
      this.arguments.put("isSuccess", isSuccess);
    }

    @NonNull
    public SyncCalendarResultFragmentArgs build() {
      // Each build returns a fresh instance, so one Builder can produce several independent
      // argument sets.
      SyncCalendarResultFragmentArgs result = new SyncCalendarResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCalendar(@NonNull CalendarModel calendar) {
      // Keeps the Builder's calendar non-null at every step.
      if (calendar == null) {
        throw new IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("calendar", calendar);
      return this;
    }

    @NonNull
    public Builder setIsSuccess(boolean isSuccess) {
      this.arguments.put("isSuccess", isSuccess);
      return this;
    }

    @NonNull
    public CalendarModel getCalendar() {
      return (CalendarModel) arguments.get("calendar");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSuccess() {
      return (boolean) arguments.get("isSuccess");
    }
  }
}
