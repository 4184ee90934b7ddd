/*
 * Gson type for reading a stored (user id, on-demand Session) pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Session
import com.google.gson.reflect.TypeToken

internal class OnDemandFilterTypeToken : TypeToken<Pair<Long, Session>>()
