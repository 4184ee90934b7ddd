/*
 * Loads the accounts for a list of ids from the account DAO in chunks, then emits all of them
 * downstream as one composed list.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.FlowCollector

class AccountsFromListFlowBlock(
  private val ids: List<Long>,
  private val room: DbRepositoryRoom,
) {
  suspend operator fun invoke(collector: FlowCollector<List<Account>>) {
    val responses = arrayListOf<AccountHelper>()
    // Query the ids in batches of 100
    ids.chunked(100).forEach {
      // Results build up across batches, so 250 ids make three queries (100, 100, 50) and a single
      // emission, and an empty id list makes no query but still emits an empty list.
      responses.addAll(room.db.accountDao().getAccountsFromList(it))
    }
    collector.emit(responses.map { Account.composeAccount(it) })
  }
}
