/*
 * Closed set of recommendation lists, one variant per kind, so a when over it is exhaustive and
 * the variant tells speaker Accounts from exhibitor Accounts.
 */
package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

@Keep
sealed class RecomListWrap {

    @Keep
    data class Products(val list: List<ProductDbModel>) : RecomListWrap()

    @Keep
    data class Speakers(val list: List<Account>) : RecomListWrap()

    @Keep
    data class Exhibitors(val list: List<Account>) : RecomListWrap()

    @Keep
    data class Sessions(val list: List<SessionDbModel>) : RecomListWrap()

}
