/*
 * Country model whose code and name fields use the Gson names "id" and "name", with two helpers
 * that list every ISO country code known to the JVM locale data and name each in English.
 */
package com.teldelor.demo.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

class Country(
    @field:SerializedName("id")
    val code: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("iso")
    val iso: String? = null,
    @field:SerializedName("iso3")
    val iso3: String? = null
): Comparable<Country?> {

    /**
     * Orders by name, with nulls first: a null other, or a null other name against a set one,
     * returns 1; two null names give 0; a null own name against a set one gives -1.
     */
    override fun compareTo(other: Country?): Int {
        if (other == null) return 1
        return name?.let { n -> other.name?.let { n.compareTo(it) } ?: 1 } ?: if (other.name == null) 0 else -1
    }

    companion object {
        private const val TAG = "Country"

        /**
         * Builds a new list on every read, with the two-letter code in code, iso and iso3 left
         * null, and sort() using compareTo.
         */
        val countries: List<Country>
            get() {
                val countriesList = mutableListOf<Country>()
                val english = Locale.ENGLISH
                for (code in Locale.getISOCountries()) {
                    val country = Locale("", code).getDisplayCountry(english)
                    countriesList.add(Country(code, country, null, null))
                }

                countriesList.sort()
                return countriesList
            }

        /**
         * Gives the same English names without codes, sorted as plain strings.
         */
        val countryNames: List<String>
            get() {
                val countryNames = mutableListOf<String>()
                val english = Locale.ENGLISH
                for (code in Locale.getISOCountries()) {
                    val countryName = Locale("", code).getDisplayCountry(english)
                    countryNames.add(countryName)
                }
                countryNames.sort()
                return countryNames
            }
    }
}
