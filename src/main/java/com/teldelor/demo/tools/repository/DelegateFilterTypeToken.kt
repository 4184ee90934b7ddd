/*
 * Gson type for reading a stored (user id, Delegate) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Delegate
import com.google.gson.reflect.TypeToken

internal class DelegateFilterTypeToken : TypeToken<Pair<Long, Delegate>>()
