package com.teldelor.demo.tools.db.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import kotlinx.coroutines.flow.Flow

/**
 * Builds and runs the raw SQL for paged visitor lists. Callers run the SQL and arguments from
 * accountsPagedSource through accountsPaged.
 */
class PagedRepositoryImpl(private val db: AppDatabase): PagedRepository {

    override suspend fun accountsPaged(
        sql: String,
        arguments: List<Any>,
        startKey: String?,
        search: String?
    ): List<AccountPagedModel> {
        // Arguments must follow placeholder order: the caller's base arguments, then startKey for
        // the "hashCode > ?" condition, then the search patterns, since the source SQL adds the
        // page condition before the search condition.
        val args = ArrayList(arguments)
            .apply {
                // Must be non-null exactly when the SQL was built with pageKey=true, or the
                // placeholder and argument counts differ.
                if(startKey != null){
                    add(startKey)
                }

                // Five copies of the pattern, one for each LIKE column built in
                // accountsPagedSource. Skipped on null or empty search, so that SQL must have been
                // built with search=false.
                if(!search.isNullOrEmpty()){
                    // one argument per searched column
                    addAll((0..4).map { "%$search%" })
                }
            }

        val query = SimpleSQLiteQuery(sql, args.toTypedArray())

        return db.accountDao().getPersonsByQuery(query)
    }

    /**
     * Loading source for accounts with given filters
     *
     * @param config - config for current account settings
     * @param includeList - list of ids which should be included anyway
     * @param userId - [Long] id of user to be excluded
     * @param pageKey - [Boolean] load items after the hashCode of the last item
     * @param limit - [Int] limit
     * @param orderAscending - [Boolean] order items
     * @param search - [Boolean] filter by search string
     * @param filters - [Map] filter by selected filter groups
     *
     * @return - [Pair] sql string and list of arguments
     * */
    override suspend fun accountsPagedSource(
        config: Config?,
        includeList:  List<Long>,
        userId: Long?,
        pageKey: Boolean,
        limit: Int,
        orderAscending: Boolean,
        search: Boolean,
        filters: Map<Int, Set<FilterModel>>?
    ): Pair<String, List<Any>> {
        // Alias for the main visitor table, used by every condition below.
        val t = "vs"
        val sqlBuilder = SqlBuilder("visitor $t")

        // Sort and page key. For example, lastName " Doe" and firstName "Ann" give "doeann", which
        // becomes HEX "646F65616E6E". Comparing the hex strings gives the same order as comparing
        // the raw bytes.
        val selectHash = "$t.*, HEX(lower(trim($t.lastName)) || lower(trim($t.firstName))) AS hashCode"
        sqlBuilder.addSelectParameters(selectHash)

        // ANDed at builder level, so the current user is excluded even when listed in includeList.
        if(userId != null){
            sqlBuilder.addArguments(userId)
            sqlBuilder.addAndCondition("$t.id!=?")
        }

        val selectionConfig = config?.delegateListConfig

        // getting full relative selection list (!filter where)
        val fullRelativeSelection = ArrayList<String>()

        // include list query
        if(includeList.isNotEmpty()){
            // One "?" per id, joined with ", ". Ids listed here are ORed with all config and
            // filter conditions, so they skip the status, exhibitor, type and filter rules. The
            // userId, page and search conditions are ANDed at builder level and still apply to
            // them.
            val query = "${t}.id IN (${includeList.joinToString { "?" }})"
            fullRelativeSelection.add(query)
            sqlBuilder.addArguments(includeList)
        }

        // where condition
        val configWhere = mutableListOf<String>()
        // filter by delegates what visitor is allowed to show
        val configCanShowRelativeAccounts = HashMap<PermissionModel, MutableList<Long>>()
        config?.userPermissions?.forEach {
            if(it.permissions.viewProfileEnable){
                var ids = configCanShowRelativeAccounts[it.model]
                if(ids == null){
                    ids = mutableListOf()
                    configCanShowRelativeAccounts[it.model] = ids
                }

                ids.add(it.id)
            }
        }

        if(configCanShowRelativeAccounts.isNotEmpty()){
            val query = mutableListOf<String>()
            configCanShowRelativeAccounts.forEach { (model, list) ->
                if(list.isNotEmpty()){
                    val questionMarks = list.joinToString { "?" }
                    val create = when(model){
                        PermissionModel.ExhibitorCategories -> "EXISTS (SELECT ex.id FROM exhibitor ex WHERE ex.id=$t.exhibitor AND ex.category IN ($questionMarks))"
                        PermissionModel.AccountCategories -> "$t.category IN ($questionMarks)"
                        PermissionModel.Role -> "EXISTS (SELECT r.account FROM relation_account_role r WHERE r.account=$t.id AND r.role IN ($questionMarks))"
                        PermissionModel.NotLoggedUser -> null
                    }

                    if(create != null){
                        // Arguments are added only when a condition is emitted, so NotLoggedUser
                        // ids never add unmatched arguments.
                        sqlBuilder.addArguments(list)
                        query.add(create)
                    }
                }
            }

            // adding
            if(query.isNotEmpty()){
                // Permission models are ORed: a visitor passes if any one granted model matches.
                // If no model yields a condition, visibility is not restricted by permissions.
                configWhere.add(query.joinToString(" OR "))
            }
        }

        // status only active
        if(selectionConfig?.showInactive != true){
            // A null config or selectionConfig also limits results to status 1.
            configWhere.add("$t.status=1")
        }

        // adding exclude condition
        sqlBuilder.addLeftJoinRelation(
            "exhibitor e",
            "e.account=$t.id"
        )

        // Anti-join: visitors that own an exhibitor row keep a non-null e.id and are dropped.
        // Because this is always added, configWhere is never empty when the final condition is
        // joined.
        configWhere.add("e.id IS NULL") // exclude exhibitors

        // include main exhibitor if visitor is joined to employees
        sqlBuilder.addLeftJoinRelation(
            "exhibitor em",
            "em.id=$t.exhibitor"
        )

        // include speakers, moderators, and members
        val configShowAccountTypes = mutableListOf<String>()

        // only delegates, no speakers and other
        val delegatesSelection = mutableListOf<String>()

        delegatesSelection.add("$t.speaker=0") // pure delegates excluding speakers
        delegatesSelection.add("$t.moderator=0") // pure delegates excluding moderators
        // em.id is non-null only when the visitor's exhibitor column points at an existing
        // exhibitor, which is what marks it as a member employee.
        delegatesSelection.add("em.id IS NULL") // pure delegates excluding member employees

        if(selectionConfig != null){

            val showCustomCategories = selectionConfig.showCustomCategories
            if(showCustomCategories != null && showCustomCategories.isActive){
                // filter by category
                val customCategories = showCustomCategories.categories?.toList() ?: emptyList()

                if(customCategories.isNotEmpty()){
                    val customCategoriesQuestions = customCategories.joinToString {  "?"  }
                    // Custom categories narrow only the pure-delegate branch. Speakers, moderators
                    // and members added below are not limited by category.
                    delegatesSelection.add("$t.category IN (${customCategoriesQuestions})")
                    sqlBuilder.addArguments(customCategories)
                }
            }
        }

        val delegatesSql = "(${delegatesSelection.joinToString(" AND ")})"
        configShowAccountTypes.add(delegatesSql)

        // include speakers
        if(selectionConfig?.showSpeakers == true){
            // Speakers and moderators who are also employees show up only through showMembers.
            configShowAccountTypes.add("($t.speaker=1 AND em.id IS NULL)")
        }

        // include members
        if(selectionConfig?.showMembers == true){
            // Member - Boolean itself in the config is not enough since we need to check if the Account is an employee which depends on Exhibitor structure
           configShowAccountTypes.add("(em.id IS NOT NULL)")
        }

        // include moderators
        if(selectionConfig?.showModerators == true){
            configShowAccountTypes.add("($t.moderator=1 AND em.id IS NULL)")
        }

        // adding custom types to where filter
        if(configShowAccountTypes.isNotEmpty()){
            configWhere.add(configShowAccountTypes.joinToString(" OR "))
        }

        // custom fields exclusive filter condition
        val customFieldsExclusiveConditions = mutableListOf<String>()
        val excludeFilters = selectionConfig?.excludeFilters
        var useLeftJoin = false

        val excludeFiltersList = excludeFilters?.filtersMap ?: emptyList()

        if(excludeFiltersList.isNotEmpty()){
            // Each map is ANDed across its fields and the maps are ORed, so a visitor is excluded
            // when every field of any one map matches.
            excludeFiltersList.forEach { filtersMap ->
                val conditionalQueries = mutableListOf<String>()

                filtersMap.forEach { (field, values) ->
                    if(values.isNotEmpty()){
                        val valuesQuestionMarks = values.joinToString(",") { "?" }
                        val fieldCondition: String

                        // category_id is checked on the visitor row itself and needs no
                        // custom-field join.
                        if(field == "category_id"){
                            // if user category is excluded
                            sqlBuilder.addArguments(values)
                            fieldCondition = "v.category IN ($valuesQuestionMarks)"
                        } else{
                            sqlBuilder.addArguments(field)
                            sqlBuilder.addArguments(values)
                            fieldCondition = "EXISTS (SELECT acf.account FROM account_custom_field acf WHERE acf.account=v.id AND acf.name=? AND acf.value IN ($valuesQuestionMarks))"
                            // The flag is shared by all maps, so the join is added once if any map
                            // uses a custom field.
                            useLeftJoin = true
                        }

                        conditionalQueries.add(fieldCondition)
                    }
                }

                // if conditional queries condition is not empty, create full query
                if(conditionalQueries.isNotEmpty()){
                    val fullFilterQuery = conditionalQueries.joinToString(" AND ")
                    customFieldsExclusiveConditions.add(fullFilterQuery)
                }
            }
        }

        // add custom fields exclusive filter to main query
        if(customFieldsExclusiveConditions.isNotEmpty()){
            // this is a separate inner query
            val sql = "NOT EXISTS " +
                    "(SELECT v.id FROM visitor v" +
                    // leftJoin
                    (if(useLeftJoin){
                        " LEFT JOIN account_custom_field cf ON cf.account=v.id"
                    } else{
                        ""
                    }) +
                    " WHERE v.id=$t.id AND (" + customFieldsExclusiveConditions.joinToString (" OR ") { "($it)" } + "))"

            configWhere.add(sql)
        }

        // getting activity condition from filters list
        if (filters != null) {
            // Each group adds its own ANDed conditions. Within a group, values of one type are
            // ORed through IN, and different types are ANDed.
            filters.forEach { (_, selection) ->
                if (selection.isNotEmpty()) {
                    // separate conditions
                    val listOfActivityCategoryOwn = mutableListOf<Long>() // own activity categories
                    val listOfActivityCategoryInterest = mutableListOf<Long>() // interests categories
                    val listOfCountry = mutableListOf<Long>() // countries
                    val listOfAccountCategory = mutableListOf<Long>() // accountCategories
                    val customFields = HashMap<String, MutableList<String>>()
                    selection.forEach { map ->
                        when {
                            map.groupType == FilterModel.FilterType.ActivityCategory -> listOfActivityCategoryOwn.add(
                                map.id
                            )
                            map.groupType == FilterModel.FilterType.InterestCategory -> listOfActivityCategoryInterest.add(
                                map.id
                            )
                            map.groupType == FilterModel.FilterType.Country -> listOfCountry.add(map.id)
                            map.groupType == FilterModel.FilterType.ParticipantCategory -> listOfAccountCategory.add(
                                map.id
                            )
                            // Field carries data, so it is matched by type. The other group types
                            // are compared by equality.
                            map.groupType is FilterModel.FilterType.Field -> {
                                // add to custom fields list
                                val name = map.fieldName
                                val value = map.value
                                // Field entries missing a name or a value are dropped without
                                // adding any condition.
                                if (name != null && value != null) {
                                    customFields.getOrPut(name) { mutableListOf() }.add(value)
                                }
                            }
                            else -> {
                                // other filter types are not applied here
                            }
                        }
                    }

                    // build query
                    val filterWhere = mutableListOf<String>()

                    // activity categories
                    if (listOfActivityCategoryOwn.isNotEmpty()) {
                        // activies list
                        val questionMarks = listOfActivityCategoryOwn.joinToString(",") { "?" }
                        // conditional query
                        filterWhere.add(
                            "exists (" +
                                    "SELECT t.account " +
                                    "FROM relation_visitor_category_own t " +
                                    "WHERE t.account=$t.id " +
                                    "AND t.category IN ($questionMarks)" +
                                    ")"
                        )

                        // add ids to query arguments
                        sqlBuilder.addArguments(listOfActivityCategoryOwn)
                    }

                    // interest categories
                    if (listOfActivityCategoryInterest.isNotEmpty()) {
                        // activies list
                        val questionMarks = listOfActivityCategoryInterest.joinToString(",") { "?" }
                        // conditional query
                        filterWhere.add(
                            "exists (" +
                                    "SELECT t.account " +
                                    "FROM relation_visitor_category_interest t " +
                                    "WHERE t.account=$t.id " +
                                    "AND t.category IN ($questionMarks)" +
                                    ")"
                        )

                        // add ids to query arguments
                        sqlBuilder.addArguments(listOfActivityCategoryInterest)
                    }

                    // country filter
                    if (listOfCountry.isNotEmpty()) {
                        val questionMarks = listOfCountry.joinToString(",") { "?" }
                        // conditional query
                        filterWhere.add("$t.country_id IN ($questionMarks)")
                        // add ids to query arguments
                        sqlBuilder.addArguments(listOfCountry)
                    }

                    // account category filter
                    if (listOfAccountCategory.isNotEmpty()) {
                        val questionMarks = listOfAccountCategory.joinToString(",") { "?" }
                        // conditional query
                        filterWhere.add("$t.category IN ($questionMarks)")
                        // add ids to query arguments
                        sqlBuilder.addArguments(listOfAccountCategory)
                    }

                    // custom fields filter
                    if (customFields.isNotEmpty()) {
                        // A separate EXISTS for each field name, so a visitor must match at least
                        // one value of every selected field.
                        customFields.forEach { (name, values) ->
                            // conditional query
                            filterWhere.add(
                                "exists (" +
                                        "SELECT t.account " +
                                        "FROM account_custom_field t " +
                                        "WHERE t.account=$t.id " +
                                        "AND t.name=? " +
                                        "AND t.value IN (${
                                            values.joinToString(
                                                ","
                                            ) { "?" }
                                        })" +
                                        ")"
                            )

                            // add field name and values to query arguments
                            sqlBuilder.addArguments(name)
                            sqlBuilder.addArguments(values)
                        }
                    }

                    // adding current selection to filter (joined with the other conditions by `and`)
                    configWhere.addAll(filterWhere)
                }
            }
        }

        // adding condition to main list
        fullRelativeSelection.add(configWhere.joinToString(" AND ") { "($it)" })

        // adding condition to main list
        sqlBuilder.addAndCondition(fullRelativeSelection.joinToString(" OR ") { "($it)" })

        //////////////////////
        // order conditions //
        //////////////////////

        // continue after the hashCode of the last loaded item
        if(pageKey){
            val sign = if(orderAscending) ">" else "<"
            // The alias is used in WHERE, which SQLite accepts. The sign follows the ORDER BY
            // direction so the next page continues past the last hashCode.
            sqlBuilder.addAndCondition("hashCode $sign ?")
        }

        ///////////////////////
        // search conditions //
        ///////////////////////
        if (search) {
            // The order of this list must stay in step with the five copies added in
            // accountsPaged. The full-name concatenation lets "Ann Doe" match across both columns.
            val searchTables = listOf("$t.firstName",
                // reverse name
                "$t.lastName",
                // some fields for deep search
                "$t.company",
                "$t.position",
                "$t.firstName || ' ' || $t.lastName"
            )
            sqlBuilder.addAndCondition(searchTables.joinToString(" OR ") { "$it LIKE ?" } )
        }

        //////////////////////
        // group conditions //
        //////////////////////
        sqlBuilder.addGroup("$t.id")

        // add order request
        val sign = if(orderAscending) "ASC" else "DESC"
        // The ORDER BY direction must match the page sign chosen above.
        sqlBuilder.addOrder("hashCode $sign")

        // adding limit
        sqlBuilder.setLimit(limit)

        // build main sql
        return sqlBuilder.toString() to sqlBuilder.arguments
    }

    /**
     * The DAO's live list of connection ids: it emits again whenever connections change.
     */
    override suspend fun favoriteDelegates(): Flow<List<Long>> {
        return db.userConnectionDAO().connections()
    }

    companion object
}
