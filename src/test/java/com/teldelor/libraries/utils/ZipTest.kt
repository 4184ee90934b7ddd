/*
 * Round-trips small files through ZipExtractor.extract, whose flow of progress values should end
 * in Finished holding the extracted file. One archive comes from the zipTo extension; the other is
 * written by hand with the database inside a data/ folder.
 */
package com.teldelor.libraries.utils

import com.teldelor.libraries.utils.download.ZipExtractor
import com.teldelor.libraries.utils.extension.zipTo
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.teldelor.demo.DeviceTestRunner

@RunWith(DeviceTestRunner::class)
class ZipTest {

    @Test
    fun aZippedFileIsExtractedWithItsContent() = runBlocking {
        val dir = Files.createTempDirectory("zip").toFile()
        val db = File(dir, "app_data.db").apply { writeText("tables and rows") }
        val archive = File(dir, "app_data.zip")
        db.zipTo(archive)
        val out = File(dir, "out").apply { mkdirs() }
        // last() collects the whole flow, so it returns only after extraction ends; the archive's
        // byte length is passed as the total.
        val last = ZipExtractor.extract(archive, archive.length(), out).last()
        // The progress value serves as the failure message, so an error state is printed if
        // extraction does not finish.
        assertTrue(last.toString(), last is ZipExtractor.Progress.Finished)
        val extracted = (last as ZipExtractor.Progress.Finished).file
        assertEquals("tables and rows", extracted.readText())
        dir.deleteRecursively()
        // The last expression would otherwise be the Boolean from deleteRecursively, and JUnit
        // needs test methods to return void.
        Unit
    }

    @Test
    fun aDatabaseInsideAFolderOfTheArchiveIsExtracted() = runBlocking {
        val dir = Files.createTempDirectory("zip").toFile()
        val archive = File(dir, "app_data.zip")
        // use closes the stream, which writes the zip's central directory; an unclosed archive
        // could not be read back.
        ZipOutputStream(archive.outputStream()).use {
            it.putNextEntry(ZipEntry("data/app_data.db"))
            it.write("tables and rows".toByteArray())
        }
        val out = File(dir, "out").apply { mkdirs() }
        val last = ZipExtractor.extract(archive, archive.length(), out).last()
        assertTrue(last.toString(), last is ZipExtractor.Progress.Finished)
        // The entry sat under data/, yet the Finished file holds its bytes.
        assertEquals("tables and rows", (last as ZipExtractor.Progress.Finished).file.readText())
        dir.deleteRecursively()
        Unit
    }
}
