/*
 * Gson type for reading a stored (user id, Exhibitor) filter pair back.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Exhibitor
import com.google.gson.reflect.TypeToken

internal class ExhibitorFilterTypeToken : TypeToken<Pair<Long, Exhibitor>>()
