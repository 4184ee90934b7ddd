/*
 * Gson type for reading a stored (user id, Product) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Product
import com.google.gson.reflect.TypeToken

internal class ProductFilterTypeToken : TypeToken<Pair<Long, Product>>()
