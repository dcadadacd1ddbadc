/*
 * Packs a set of files into a single zip archive. addFile records each source path under its entry
 * name, and compress then streams every recorded file into a new archive at zipPath, reporting
 * success as a Boolean.
 */
package com.ralrator.mewwalletui.core.util

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.HashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class Zip(private val zipPath: String) {
    /**
     * Keyed by entry name, so adding the same name twice keeps only the last path; HashMap gives
     * no fixed entry order.
     */
    private val files = HashMap<String, String>()

    fun addFile(path: String, name: String) {
        files[name] = path
    }

    fun compress(): Boolean {
        var bool = true
        try {
            val dest = FileOutputStream(zipPath)
            val out = ZipOutputStream(BufferedOutputStream(dest))
            try {

            val buffer = ByteArray(2048)
            for ((key, value) in files) {
                val fi = FileInputStream(value)
                val origin = BufferedInputStream(fi, buffer.size)
                try {

                out.putNextEntry(ZipEntry(key))
                var count: Int
                // Copies in chunks of up to 2048 bytes until read returns -1.
                while (origin.read(buffer, 0, buffer.size).also { count = it } != -1) {
                    out.write(buffer, 0, count)
                }

                } finally {
                    origin.close()
                }
            }

            } finally {
                out.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as an unreadable source path, is printed and makes the result
            // false.
            bool = false
        }
        return bool
    }
}
