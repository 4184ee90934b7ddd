/*
 * Assembles a SELECT statement step by step. Callers chain add methods that collect columns,
 * joins, WHERE parts, groups, orders and bound arguments. build() then renders the text with
 * toString() and pairs it with the arguments in the order they were added. Arguments live in one
 * list apart from the text, so they must be added in the same order as the ? placeholders appear
 * across joins and conditions.
 */
package com.teldelor.demo.tools.db

import androidx.sqlite.db.SimpleSQLiteQuery

class SqlBuilder constructor(private val fromTable: String) {
    companion object {
        private val TAG = SqlBuilder::class.java.simpleName
    }

    private var limit: Int? = null
    private var offset: Int? = null
    private val selectParameters: ArrayList<String> = arrayListOf()
    val arguments: ArrayList<Any> = arrayListOf()
    private val relations: MutableList<String> = arrayListOf()
    /**
     * Holds the WHERE text; each part is wrapped in parentheses, so a part with its own OR keeps
     * its meaning.
     */
    private var condition: String = ""
    private val orders: MutableList<String> = arrayListOf()
    private val groups: MutableList<String> = arrayListOf()

    fun addAndCondition(text: String, vararg arg: Any): SqlBuilder {
        if (text.isNotEmpty()) {
            // AND and OR chain left to right with no extra grouping: adding (a), then OR (b), then
            // AND (c) gives (a) OR (b) AND (c), which SQL reads as (a) OR ((b) AND (c)).
            condition += if (condition.isEmpty()) "($text)" else " AND ($text)"
        }
        // Arguments are added even when text is empty, so they still count toward later
        // placeholders.
        if (arg.isNotEmpty()) {
            arguments.addAll(arg.asList())
        }

        return this
    }

    fun addOrCondition(text: String, vararg arg: Any): SqlBuilder {
        if (text.isNotEmpty()) {
            condition += if (condition.isEmpty()) "($text)" else " OR ($text)"
        }

        if (arg.isNotEmpty()) {
            arguments.addAll(arg.asList())
        }

        return this
    }

    fun addGroup(group: String): SqlBuilder {
        if (group.isNotEmpty()) {
            groups.add(group)
        }

        return this
    }

    fun addOrder(order: String): SqlBuilder {
        if (order.isNotEmpty()) {
            orders.add(order)
        }

        return this
    }

    fun addSelectParameters(param: String): SqlBuilder {
        if (param.isNotEmpty()) {
            selectParameters.add(param)
        }

        return this
    }

    fun addJoinRelation(table: String, condition: String): SqlBuilder {
        if (table.isNotEmpty() && condition.isNotEmpty()) {
            relations.add("JOIN $table ON $condition")
        }

        return this
    }

    fun addLeftJoinRelation(table: String, condition: String): SqlBuilder {
        if (table.isNotEmpty() && condition.isNotEmpty()) {
            relations.add("LEFT JOIN $table ON $condition")
        }
        return this
    }

    fun addArguments(vararg arg: Any): SqlBuilder {
        arguments.addAll(arg.asList())
        return this
    }

    fun addArguments(arg: List<Any>): SqlBuilder {
        arguments.addAll(arg)
        return this
    }

    fun setLimit(value: Int) {
        this.limit = value
    }

    fun setOffSet(value: Int) {
        this.offset = value
    }

    override fun toString(): String {
        val queryParts = arrayListOf(
            "SELECT"
        )

        queryParts.add(this.selectParameters.joinToString(","))

        queryParts.add("FROM $fromTable")

        // An empty relations list adds an empty item, which only leaves an extra space once the
        // parts are joined.
        queryParts.add(this.relations.joinToString(" "))

        if (this.condition.isNotEmpty()) {
            queryParts.add("WHERE $condition")
        }

        if (this.groups.isNotEmpty()) {
            queryParts.add("GROUP BY ${this.groups.joinToString(",")}")
        }

        if (this.orders.isNotEmpty()) {
            queryParts.add("ORDER BY ${this.orders.joinToString(",")}")
        }

        // With setLimit(20) and setOffSet(40), the query ends in LIMIT 20 OFFSET 40.
        limit?.let {
            queryParts.add("LIMIT $it")
        }

        offset?.let {
            queryParts.add("OFFSET $it")
        }

        return queryParts.joinToString(" ")
    }

    fun build(): SimpleSQLiteQuery {
        val sql = this.toString()
        return SimpleSQLiteQuery(sql, this.arguments.toTypedArray())
    }

    /**
     * Uses none of the builder's own text or arguments; it wraps the given SQL and list directly.
     */
    fun buildWithLastArgument(sql: String, arguments : List<Any> ): SimpleSQLiteQuery{
        return SimpleSQLiteQuery(sql, arguments.toTypedArray())
    }
}
