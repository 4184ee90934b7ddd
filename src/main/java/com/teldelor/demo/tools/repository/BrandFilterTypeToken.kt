/*
 * Gson type for reading a stored (user id, Brand) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Brand
import com.google.gson.reflect.TypeToken

internal class BrandFilterTypeToken : TypeToken<Pair<Long, Brand>>()
