/*
 * Keeps only the wrapped products whose checked flag is set, in their original order.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel

fun checkedItems(
    resultList: List<FilterItemWrapper<ProductCheckDbModel>>
) = resultList.filter { it.item.checked }
