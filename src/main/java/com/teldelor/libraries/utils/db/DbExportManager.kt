/*
 * Exports every non-excluded table of a database as a CSV file into a directory named
 * "archive-<fileId>-<db.version>", optionally alongside small key/value files, and imports such a
 * directory back. It also has zip and unzip helpers for packing those files. export and import
 * each launch a coroutine on the object's main-thread scope, do all file and database work on the
 * IO dispatcher inside one transaction, and then call the callback back on the main thread.
 * Because fileId and the schema version form the directory name, import only finds an archive
 * exported with the same id and version. Each CSV file's base name is the table its rows go into,
 * and its first row holds the column names.
 */
package com.teldelor.libraries.utils.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.libraries.utils.extension.map
import com.opencsv.CSVReader
import com.opencsv.CSVReaderBuilder
import com.opencsv.CSVWriter
import com.opencsv.CSVWriterBuilder
import com.opencsv.enums.CSVReaderNullFieldIndicator
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.HashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work launched here starts on the main dispatcher. The SupervisorJob keeps one failed export or
 * import from cancelling other jobs in the same scope.
 */
object DbExportManager: CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    private const val BUFFER_SIZE = 4096
    private const val TAG = "DbExportManager"

    /**
     * Writes exactly two rows: the map keys as a header, then their values in the same key order.
     * The file is opened in append mode, so a second call adds another pair of rows, but
     * readAdditionalValues reads only the first two.
     */
    internal fun exportManualValues(destinationFile: File, additionalTableValues: Map<String, String?>) {
        OutputStreamWriter(FileOutputStream(destinationFile, true)).use { os ->
            CSVWriter(os).use { csvWriter ->
                with(additionalTableValues) {
                    csvWriter.writeNext(keys.toTypedArray())
                    csvWriter.writeNext(keys.map { this[it] }.toTypedArray())
                }
            }
        }
    }

    internal fun exportTable(db: SupportSQLiteDatabase, table: String, file: File) {
        // The backticks let table names that contain spaces or match SQL keywords be queried.
        val c =  db.query("SELECT * FROM `$table`;")
        var rows = 0
        c.use { cursor ->
            OutputStreamWriter(FileOutputStream(file, true)).use { fileStream ->
                CSVWriterBuilder(fileStream)
                    .withQuoteChar('"')
                    .build().use { writer ->
                        writer.writeNext(cursor.columnNames)
                        // Every column is read with getString, so the CSV holds text only and null
                        // cells are handed to the writer as null.
                        while (!cursor.isClosed && cursor.moveToNext()) {
                            val row = (0 until cursor.columnCount).map {  position ->
                                cursor.getString(position)
                            }
                            writer.writeNext(row.toTypedArray())
                            rows += 1
                        }
                        Log.d(TAG, "Write CSV $table successfully! rows: $rows")
                    }
            }
        }
    }

    private fun extractFile(zipIn: InputStream, filePath: String){
        BufferedOutputStream(FileOutputStream(filePath)).use { bos ->
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read: Int
            // The assignment inside also stores the byte count, so a short final read writes only
            // the bytes it filled.
            while (zipIn.read(bytesIn).also { bytesRead -> read = bytesRead } != -1) {
                bos.write(bytesIn, 0, read)
            }
        }
    }

    internal fun getTableList(db: SupportSQLiteDatabase, excludeTables: List<String>): List<String> {
        // Adds one "name NOT LIKE ?" clause per excluded entry, so the entries act as LIKE
        // patterns with % and _ wildcards. For example, ["tmp_%", "log"] gives "... WHERE
        // type='table' AND name NOT LIKE ? AND name NOT LIKE ?;". An empty list leaves only the
        // type filter.
        val excludeClause = excludeTables.joinToString(" AND ") {
            "name NOT LIKE ?"
        }
        val sql = "SELECT name FROM sqlite_master WHERE type='table'" + (if (excludeClause.isNotEmpty()) " AND $excludeClause" else "")  + ";"
        val c = db.query(sql, excludeTables.toTypedArray())
        return c.use { cursor ->
            cursor.map { c -> if (c.isNull(0)) null else c.getString(0) }.filterNotNull()
        }
    }

    internal fun importTable(file: File, db: SupportSQLiteDatabase) {
        val table = file.nameWithoutExtension
        Log.d(TAG, "importTable($table)")
        val fileReader = BufferedReader(FileReader(file))

        fileReader.use { fileStream ->
            CSVReaderBuilder(fileStream).withFieldAsNull(CSVReaderNullFieldIndicator.EMPTY_SEPARATORS).build().use { reader ->
                val headersList = reader.readNext().toList()
                Log.d(TAG, "headersList: $headersList")
                var rows = 0
                while (true) {
                    val record = reader.readNext() ?: break
                    val contentValues = ContentValues().apply {
                        headersList.forEachIndexed { index, column ->
                            record.getOrNull(index)?.also {
                                put(column, it)
                            }
                        }
                    }
                    // With CONFLICT_REPLACE, a row whose key already exists replaces the existing
                    // row instead of failing the import.
                    db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                    rows += 1
                }
                Log.d(TAG, "imported from $table, $rows rows")
            }
        }
    }

    /**
     * Maps each header to the value in the same position on the second row. With fewer than two
     * rows the map comes back empty, missing values become null, extra values are ignored, and on
     * a duplicate header the later value wins.
     */
    internal fun readAdditionalValues(file: File): Map<String, String?> {
        val values = HashMap<String, String?>()
        InputStreamReader(FileInputStream(file)).use { stream ->
            CSVReader(stream).use { reader ->
                val headers = reader.readNext() ?: return@readAdditionalValues values
                val prevValues = reader.readNext() ?: return@readAdditionalValues values
                headers.forEachIndexed { i, item ->
                    values[item] = prevValues.getOrNull(i)
                }
            }
        }
        return values
    }

    fun unzip(zipFilePath: File, destDirectory: String){
        val destDirFile = File(destDirectory)
        if (!destDirFile.exists()) {
            // mkdir creates only the last path level, so the parent of destDirectory must already
            // exist.
            destDirFile.mkdir()
        }
        ZipFile(zipFilePath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = "$destDirectory${File.separator}${entry.name}"
                    // skip entries that would resolve outside the destination directory
                    if (!File(filePath).canonicalPath.startsWith(destDirFile.canonicalPath + File.separator)) return@use
                    if (!entry.isDirectory) {
                        // if the entry is a file, extracts it
                        extractFile(input, filePath)
                    } else {
                        // if the entry is a directory, make the directory
                        val dir = File(filePath)
                        dir.mkdir()
                    }
                }
            }
        }
    }

    fun zip(files: List<File>, zipFile: File) {
        val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))

            zipOut.use {
                files.forEach { file ->
                    if (file.length() <= 1) return@forEach
                    FileInputStream(file).use { fileInput ->
                        BufferedInputStream(fileInput).use { entryInput ->
                            val entry = ZipEntry(file.name)
                            // putNextEntry closes the previous entry, so no explicit closeEntry is
                            // needed between files.
                            it.putNextEntry(entry)
                            entryInput.copyTo(it, 1024)
                        }
                    }
                }
            }
    }

    fun export(
        destinationPath: File,
        db: SupportSQLiteDatabase,
        excludeTables: List<String>,
        fileId: String,
        manualValues: Map<String, Map<String, String?>>?,
        callback: () -> Unit,
    ) = launch {
        withContext(Dispatchers.IO) {
            val destinationDir = File(destinationPath, "archive-$fileId-${db.version}")
            Log.d(TAG, "destination dir: ${destinationDir.absolutePath}")
            // Clearing an older archive with the same name matters because exportTable and
            // exportManualValues append.
            if (destinationDir.exists()) destinationDir.deleteRecursively()
            // If the directory can't be created, nothing is exported, yet the callback still runs.
            if (destinationDir.mkdirs()) {
                // One transaction makes all the table reads see the same database state.
                db.beginTransaction()
                try {
                    val tableList = getTableList(db, excludeTables)
                    tableList.forEach { table ->
                        Log.d(TAG, "export table: $table")
                        exportTable(
                            db = db,
                            table = table,
                            file = File(destinationDir, "$table.csv")
                        )
                    }
                    db.setTransactionSuccessful()
                    if (manualValues != null) {
                        manualValues.forEach { (table, values) ->
                            exportManualValues(File(destinationDir, table), values)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure deletes the partly written archive. The callback gets no success
                    // flag, so the caller can't tell this case from a full export.
                    if (destinationDir.exists()) destinationDir.deleteRecursively()
                    Log.e(TAG, "", e)
                } finally {
                    db.endTransaction()
                }
            }
        }
        callback()
    }

    fun import(
        sourceDir: File,
        db: SupportSQLiteDatabase,
        fileId: String,
        manualValues: List<String>?,
        progressMaxValue: ((Long) -> Unit)?,
        progressListener: ((Long) -> Unit)?,
        callback: (success: Boolean, values: Map<String, Map<String, String?>>) -> Unit
    ) = launch {
        var success = false
        val resultAdditionalValues = HashMap<String, Map<String, String?>>()
        withContext(Dispatchers.IO) {
            val destinationDir = File(sourceDir, "archive-$fileId-${db.version}")
            if (destinationDir.exists()) {
                // Sums the sizes of all files under the directory, including subdirectories, to
                // give the progress bar its maximum. For example, files of 100 and 300 bytes give
                // 400.
                val total = destinationDir.walk().filter { it.isFile }.map { it.length() }.sum()
                launch(Dispatchers.Main) { progressMaxValue?.invoke(total) }
                db.beginTransaction()
                try {
                    var progress = 0L
                    // Only the top-level files are visited. Files that are neither manual values
                    // nor .csv are not imported, but their sizes still count toward progress.
                    destinationDir.listFiles()?.forEach {
                        if (manualValues != null && manualValues.contains(it.name)) {
                            resultAdditionalValues[it.name] = readAdditionalValues(it)
                        } else if (it.extension == "csv") {
                            importTable(it, db)
                        }
                        progress += it.length()
                        // Copying to a val gives each posted update a fixed value. With the files
                        // above, the listener gets 100 and then 400, in listFiles order.
                        val current = progress
                        launch(Dispatchers.Main) { progressListener?.invoke(current) }
                    }
                    // Any exception skips this line, so endTransaction rolls back every insert and
                    // success stays false.
                    db.setTransactionSuccessful()
                    success = true
                } catch (e: Exception) {
                    Log.e(TAG, "", e)
                } finally {
                    db.endTransaction()
                }
            }
        }
        // Called on the main thread in every case. The map may hold values read before a failure,
        // and it is empty when the archive directory does not exist.
        callback(success, resultAdditionalValues)
    }

}
