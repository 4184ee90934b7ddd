package com.teldelor.demo.tools.json

import java.io.BufferedReader
import java.io.Reader

/**
 * BufferedReader that counts the characters handed to the JSON parser, so the handlers can report
 * how far through the stream they are.
 */
class JsonBufferedReader(reader: Reader) : BufferedReader(reader) {

    private var totalReaded: Long = 0

    fun getTotalReaded(): Long = totalReaded

    override fun read(): Int =
        super.read().also { if (it >= 0) totalReaded++ }

    override fun read(cbuf: CharArray, off: Int, len: Int): Int =
        super.read(cbuf, off, len).also { if (it > 0) totalReaded += it }
}
