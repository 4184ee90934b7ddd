/*
 * Provides the base for feed searches. The string constructor turns a comma-separated parameter
 * into a set of trimmed search terms, which subclasses read through searches and send out in
 * request. count gives the number of distinct terms.
 */
package com.teldelor.demo.social.model

import com.teldelor.libraries.utils.networking.ApiError
import org.json.JSONObject

abstract class SocialSearch {
    /**
     * Because this is a set, repeated terms are kept once after trimming, so "a, a" gives a count
     * of 1.
     */
    protected val searches = HashSet<String>()
    val count: Int
        get() = searches.size

    constructor()

    /**
     * define how a feeder must make request for search
     *
     * @param listener callback
     */
    abstract fun request(listener: (List<SocialPost>?, ApiError?) -> Unit)

    /**
     * Splits the comma-separated parameters and trims leading and trailing white space and slashes from each.
     * @param param parameters to find.
     */
    constructor(param: String) {
        if (param.isNotEmpty()) {
            // Empty pieces, such as the one between ",,", are dropped before trimming.
            val searchesList = param.split(",".toRegex())
                .mapNotNull { word ->
                    if (word.isNotEmpty()) {
                        var i = 0
                        var j = word.length - 1
                        var firstNonSpace = false
                        // i moves forward past whitespace, control characters and slashes until it
                        // reaches a kept character, and then j moves back the same way. For "
                        // /abc/ " this leaves i=2 and j=4, giving "abc".
                        loop@ while (i <= j) {
                            val char = word[if (!firstNonSpace) i else j]
                            val isOkay = char <= ' ' || char == '/'
                            when {
                                !firstNonSpace -> {
                                    if (!isOkay) {
                                        firstNonSpace = true
                                    } else {
                                        i++
                                    }
                                }

                                !isOkay -> break@loop
                                else -> --j
                            }
                        }
                        word.substring(i, j + 1)
                    } else {
                        null
                    }
                }
            searches.addAll(searchesList)
        }
    }

    companion object {
        private val TAG = SocialSearch::class.java.simpleName

        /**
         * Returns null both when key is absent and when it holds JSON null, rather than the text
         * "null".
         */
        fun optString(json: JSONObject, key: String): String? {
            return if (!json.isNull(key)) json.optString(key, null) else null
        }
    }
}
