/*
 * Gson type for reading a stored (user id, Speaker) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Speaker
import com.google.gson.reflect.TypeToken

internal class SpeakerFilterTypeToken : TypeToken<Pair<Long, Speaker>>()
