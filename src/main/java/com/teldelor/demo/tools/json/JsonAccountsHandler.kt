package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStream
import java.lang.reflect.Type

/**
 * Reads one page of the visitors sync payload (accounts, their roles, custom fields and
 * categories) into the Room database. Sections are named for the tables they fill. The payload
 * says whether more pages follow; when the logged-in visitor's own account is deleted,
 * userAccountDelete is set.
 */
class JsonAccountsHandler(
    private val dbRoom: AppDatabase,
    user: Long?,
) : JsonHandler() {

    /**
     * The account of the logged-in visitor, checked against the deleted accounts.
     */
    var loggedVisitorId: Long? = user

    /**
     * True once the page just read is the last one; a payload that does not say counts as last.
     */
    var lastPage: Boolean = true
        private set

    var userAccountDelete: Boolean = false
        private set

    private inline fun <reified T> readList(name: String, noinline save: (List<T>) -> Unit): Pair<String, (JsonReader) -> Unit> =
        name to readArray(name, object : TypeToken<T>() {}.type, save)

    /**
     * Rows are written in batches of at most 100, and progress is reported after each batch.
     */
    private fun <T> readArray(name: String, type: Type, save: (List<T>) -> Unit): (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            it.beginArray()
            val batch = ArrayList<T>()
            while (it.hasNext()) {
                try {
                    gson.fromJson<T>(it, type)?.let { item -> batch.add(item) }
                } catch (e: JsonIOException) {
                    e.extendedLog(tag = TAG, methodName = name)
                    it.skipValue()
                } catch (e: JsonSyntaxException) {
                    e.extendedLog(tag = TAG, methodName = name)
                    it.skipValue()
                }
                if (batch.size >= 100) {
                    save(batch.toList())
                    batch.clear()
                    progressListener(bufferedReader.getTotalReaded().toInt())
                }
            }
            it.endArray()
            if (batch.isNotEmpty()) save(batch.toList())
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    /**
     * Deleted accounts take their custom fields and category relations with them.
     */
    private val deleteAccounts: (JsonReader) -> Unit = {
        if (it.peek() == JsonToken.BEGIN_ARRAY) {
            try {
                gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)?.let { list ->
                    if (loggedVisitorId != null && list.contains(loggedVisitorId)) {
                        userAccountDelete = true
                    }
                    list.chunked(100).forEach { listLimit ->
                        dbRoom.accountDao().deleteById(listLimit)
                        dbRoom.relationAccountCategoryOwnDao().deleteAll(listLimit)
                        dbRoom.relationAccountCategoryInterestDao().deleteAll(listLimit)
                        listLimit.forEach { id -> dbRoom.customFieldDao().deleteAll(id) }
                    }
                }
            } catch (e: JsonIOException) {
                e.extendedLog(tag = TAG, methodName = "deleteAccounts")
                it.skipValue()
            } catch (e: JsonSyntaxException) {
                e.extendedLog(tag = TAG, methodName = "deleteAccounts")
                it.skipValue()
            }
            progressListener(bufferedReader.getTotalReaded().toInt())
        } else {
            it.skipValue()
        }
    }

    private val readVisitorTimestamp: (JsonReader) -> Unit = {
        dbRoom.putVisitorTime(it.nextLong())
    }

    private val readLastPage: (JsonReader) -> Unit = {
        when (it.peek()) {
            JsonToken.BOOLEAN -> lastPage = it.nextBoolean()
            JsonToken.NUMBER -> lastPage = it.nextInt() != 0
            else -> it.skipValue()
        }
    }

    override val jsonMapTopLevel: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            JSON_CREATED to readCreate,
            JSON_UPDATED to readUpdate,
            JSON_DELETED to readDelete,
            JSON_TIME_STAMP to readVisitorTimestamp,
            JSON_LAST_PAGE to readLastPage
        )
    }

    override val jsonMapHelperCreated: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            readList<AccountEntity>(AccountEntity.TableName) { list ->
                dbRoom.accountDao().upsert(list)
                // an account's custom_info becomes its account_custom_field rows
                list.forEach { account ->
                    account.customInfo?.let { info ->
                        dbRoom.customFieldDao().deleteAll(account.id)
                        dbRoom.customFieldDao().upsert(info.data.flatMap { it.convert(account.id) })
                    }
                }
            },
            readList<RelationAccountRolesEntity>(RelationAccountRolesEntity.TableName) { dbRoom.accountDao().insertRoles(it) },
            readList<CustomFieldEntity>(CustomFieldEntity.TableName) { dbRoom.customFieldDao().upsert(it) },
            readList<RelationAccountCategoryOwnEntity>(RelationAccountCategoryOwnEntity.TableName) { dbRoom.relationAccountCategoryOwnDao().upsert(it) },
            readList<RelationAccountCategoryInterestEntity>(RelationAccountCategoryInterestEntity.TableName) { dbRoom.relationAccountCategoryInterestDao().upsert(it) }
        )
    }

    /**
     * Updated rows are written the same way as new ones.
     */
    override val jsonMapHelperUpdated: Map<String, (JsonReader) -> Unit> get() = jsonMapHelperCreated

    override val jsonMapHelperDeleted: Map<String, (JsonReader) -> Unit> get() {
        return hashMapOf(
            AccountEntity.TableName to deleteAccounts
        )
    }

    /**
     * Each page says for itself whether it is the last one.
     */
    override fun readJsonStream(stream: InputStream, listener: (Int) -> Unit) {
        lastPage = true
        super.readJsonStream(stream, listener)
    }

    companion object {
        private val TAG = JsonAccountsHandler::class.java.simpleName
        private const val JSON_LAST_PAGE = "last_page"
    }
}
