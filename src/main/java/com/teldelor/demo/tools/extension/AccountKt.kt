/*
 * Builds a map from profile labels to display text for an Account by reflecting over its declared
 * fields. For each field, the account's exhibitor role picks which annotation lookup runs. Owner
 * uses the exhibitor lookup and every other role the account lookup. A key supplied by that lookup
 * is passed to handleField, which turns the field's value into text and stores it.
 */
package com.teldelor.demo.tools.extension

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getFieldAccountByAnnotation
import com.teldelor.libraries.utils.extension.getFieldExhibitorByAnnotation

import java.lang.reflect.Field

/**
 * Convert dataclass fields to Map<String, String>
 * @receiver Account
 * @return Map<String, String> key: annotation!name  value: Field value?.toString()
 */
fun Account.mapProfileFields() = mutableMapOf<String, String>().apply resultMap@{
    val account = this@mapProfileFields
    // Uses the runtime class, so fields are those declared on the Account's actual class, not
    // inherited ones.
    val fields = this@mapProfileFields.javaClass.declaredFields
    for (field in fields) {
        field.apply {
            // Needed so field.get in handleField can read private properties.
            isAccessible = true
            // The role check runs again for each field, but its result is the same for all fields
            // of one account.
            when (account.account.exhibitorRole) {
                ExhibitorRole.Owner -> {
                    getFieldExhibitorByAnnotation { key ->
                        handleField(
                            account,
                            key,
                            this@resultMap,
                            field
                        )
                    }
                }
                else -> {
                    getFieldAccountByAnnotation { key ->
                        handleField(
                            account,
                            key,
                            this@resultMap,
                            field
                        )
                    }
                }
            }
        }
    }
}

/**
 * Turns one field's value into text and stores it under key. A second store with the same key
 * replaces the first.
 */
private fun handleField(
    account: Account,
    key: String,
    mutableMap: MutableMap<String, String>,
    field: Field
) {
    val fieldValue = field.get(account)
    // Null fields add nothing to the map.
    fieldValue?.let {
        val resultValue = when (fieldValue) {
            is Iterable<*> -> {
                // Collections become comma-separated text, so a list of "a" and "b" gives "a, b".
                fieldValue.joinToString(", ")
            }
            is Boolean -> {
                // Booleans show as the localized checkbox on or off strings, not as true or false.
                if (fieldValue) EPApplication.appResources.getString(R.string.checkbox_on)
                else EPApplication.appResources.getString(R.string.checkbox_off)
            }
            else -> {
                fieldValue.toString()
            }

        }
        // Empty strings and empty collections are left out, so the map holds only fields that have
        // something to show.
        if (resultValue.isNotEmpty()) {
            mutableMap[key] = resultValue
        }
    }
}
