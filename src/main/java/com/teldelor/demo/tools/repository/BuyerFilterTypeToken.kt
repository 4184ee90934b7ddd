/*
 * Gson type for reading a stored (user id, Buyer) filter pair.
 */
package com.teldelor.demo.tools.repository

import com.teldelor.demo.filterable.manager.FilterDataModel.Buyer
import com.google.gson.reflect.TypeToken

internal class BuyerFilterTypeToken : TypeToken<Pair<Long, Buyer>>()
