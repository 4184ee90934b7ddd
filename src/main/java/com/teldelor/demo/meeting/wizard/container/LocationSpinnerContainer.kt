/*
 * Models the entries of a meeting-location spinner as a closed set of variants, each giving a
 * display title from a string resource or its own text, plus the location values sent with
 * requests. Callers read requestLocationParameter for the location and
 * requestTimeLocationParameter for time queries, while ExhibitorStandLocation fills text only once
 * getTitle runs.
 */
package com.teldelor.demo.meeting.wizard.container

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.teldelor.demo.R

@Keep
sealed class LocationSpinnerContainer
{
	@get:StringRes
	abstract val titleResId: Int

	open val text: String? = null
	// Default value sent by variants that do not override it, such as Hint and ExhibitorStand.
	open val requestLocationParameter: String? = "offline"
	// Falls back to the location parameter, so only Zone sends a different pair of values.
	open val requestTimeLocationParameter: String?
		get() = requestLocationParameter

	constructor()

	data class ExhibitorStandLocation(override val titleResId: Int, private val standName: String, private val standId: Long): LocationSpinnerContainer()
	{
		override val requestLocationParameter: String?
			get() = standName

		override var text: String? = null
			private set

		override fun getTitle(context: Context): String
		{
			val title = try
			{
				context.resources.getString(titleResId)
			}
			catch (e: Exception)
			{
				null
			}

			// Caches the joined title, so text stays null until getTitle is called; a resource
			// "Stand" with stand "A1" gives "Stand, A1", and a failed lookup gives "null, A1".
			text = listOf(title, standName).joinToString()

			return text ?: ""
		}
	}

	data class Hint(override val titleResId: Int) : LocationSpinnerContainer()
	data class ExhibitorStand(override val titleResId: Int) : LocationSpinnerContainer()
	{
		override val text: String? = EXHIBITOR_STAND
	}
	data class Online(override val titleResId: Int) : LocationSpinnerContainer()
	{
		override val text: String? = ONLINE_LOCATION
		override val requestLocationParameter: String? = ONLINE_LOCATION
	}
	data class Zone(val zoneId: Long, override val text: String?) : LocationSpinnerContainer()
	{
		override val requestLocationParameter: String? = "table"
		override val requestTimeLocationParameter: String? = "zone"

		/**
		 * Stays 0, which is why Zone overrides getTitle instead of using the resource lookup.
		 */
		override var titleResId: Int = 0
			private set

		override fun getTitle(context: Context): String
		{
			// Prefers the given text; otherwise zone 7 fills the format with "7".
			return text ?: context.getString(R.string.meeting_location_zone_format, "$zoneId")
		}
	}
	data class Other(override val titleResId: Int) : LocationSpinnerContainer()
	{
		/**
		 * Follows the editable text and sends an empty string until text is set.
		 */
		override val requestLocationParameter: String
			get() = text ?: ""

		override var text: String? = null
	}

	@Suppress("MemberVisibilityCanBePrivate")
	open fun getTitle(context: Context): String = try
	{
		context.resources.getString(titleResId)
	}
	catch (e: Exception)
	{
		// Any failure resolving titleResId falls back to the undefined title.
		context.resources.getString(R.string.title_undefined)
	}

	companion object
	{
		private val TAG = LocationSpinnerContainer::class.java.simpleName
		private const val EXHIBITOR_STAND = "Exhibitor Stand"
		private const val ONLINE_LOCATION = "online"
	}
}
