/*
 * Sits between an upstream flow and a downstream collector of account lists. Each list first loses
 * the accounts matched by the optional exclude filters of delegateListConfig, with the matching
 * done on Dispatchers.Default. It then passes through filterViewProfile with config and the
 * excluded ids, and only that result is emitted.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class AccountsFilterCollector<T> (
    private val collector: FlowCollector<List<Account>>,
    private val delegateListConfig: DelegateListConfig?,
    private val config: Config?,
    private val excluded: List<Long>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast checks only that value is a List. Element types are erased, so a wrong element
        // type fails later, when profile.account is read.
        val list = value as List<Account>
        // A null config or an empty filter collection skips the matching and falls through to the
        // trailing ?: list.
        var accounts = delegateListConfig?.excludeFilters?.filtersMap?.takeIf { it.isNotEmpty() }?.let { filters ->
            withContext(Dispatchers.Default) {
                val resultList = list.toMutableList()
                // an account is removed when every entry of at least one exclude filter matches it
                val remove = list.mapNotNull { profile ->
                    var check = false
                    filters.forEach {
                        var allMatch = true
                        it.forEach { entry ->
                            val result = when (entry.key) {
                                "category_id" -> entry.value.contains(profile.account.category.toString())
                                else -> {
                                    // Keys other than category_id match the first custom field
                                    // with that name. An account lacking the field counts as a
                                    // mismatch, so a filter of {region: [EU]} never removes an
                                    // account that has no custom fields.
                                    val profileValue = profile.customFields?.firstOrNull { cf -> cf.name == entry.key }?.value
                                    profileValue?.let { pf -> entry.value.contains(pf) } ?: false
                                }
                            }
                            if (!result) {
                                allMatch = false
                                // return@forEach ends only this lambda call, so later entries are
                                // still checked. The result holds because allMatch is never set
                                // back to true.
                                return@forEach
                            }
                        }
                        if (allMatch) {
                            check = true
                            return@forEach
                        }
                    }
                    profile.takeIf { check }
                }
                remove.forEach { profile ->
                    resultList.remove(profile)
                }
                resultList
            }
        } ?: list
        accounts = accounts.filterViewProfile(config, excluded)
        collector.emit(accounts)
    }

}
