/*
 * Gson type for reading a stored (user id, Session) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Session
import com.google.gson.reflect.TypeToken

internal class SessionFilterTypeToken : TypeToken<Pair<Long, Session>>()
