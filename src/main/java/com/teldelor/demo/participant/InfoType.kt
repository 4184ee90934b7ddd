/*
 * Kinds of participant info row, each with an optional string resource that InfoAdapter shows as
 * the row title. TextField has none, so its rows take their title from the Info itself.
 */
package com.teldelor.demo.participant

import androidx.annotation.StringRes
import com.teldelor.demo.R

enum class InfoType(@StringRes val titleId: Int?) {
    Address(R.string.address),
    Position(R.string.position),
    Company(R.string.company),
    Web(R.string.website),
    Phone(R.string.phone),
    Email(R.string.email),
    NewClient(R.string.client),
    Contacted(R.string.contacted),
    Category(R.string.category),
    CategoriesOwn(R.string.categories_own),
    CategoriesInterest(R.string.categories_interest),
    Description(R.string.description),
    Rate(R.string.client_rate),
    Notes(R.string.client_notes),
    Message(R.string.client_message),
    TextField(null)
}
