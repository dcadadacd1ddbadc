/*
 * Holds two untyped fields whose meaning depends on which method is called. Each method casts
 * malformedEvents and errorLogs to the type it needs: an event list and a log set, entry sources,
 * a bitmap pool and writer, or a listener and callback registry. An instance can therefore serve
 * only the methods that match the values it was built with; any other call fails with
 * ClassCastException. The logging path pairs addErrorLog, which adds entries, with drainToJson,
 * which emits them.
 */
package app.analytics.storage

import android.graphics.drawable.BitmapDrawable
import bitmap.BitmapHolder
import bitmap.BitmapWriter
import com.google.android.gms.tasks.Task
import encoding.ResourceWriter
import encoding.WriteOptions
import encoding.WriteStrategy
import groups.Entry
import groups.EntryCollector
import pool.BitmapCache
import registry.CallbackRegistry
import resources.ResourceHolder
import slots.SlotCursor
import sources.EntrySource
import tasks.CompletionListener
import tasks.TaskListener
import java.io.File

class EventLogBuffer(
    @JvmField var malformedEvents: Any?,
    @JvmField var errorLogs: Any?,
) :
    ResourceWriter,
    EntrySource,
    CompletionListener {

    constructor() : this(null, null)

    /**
     * errorLogs is a set, so adding a string that is already present leaves it unchanged and drops
     * nothing.
     */
    fun addErrorLog(log: String) {
        @Suppress("UNCHECKED_CAST")
        val logs = errorLogs as MutableSet<String>
        logs.add(log)
        // Keep at most 10 logs, dropping from the front.
        while (logs.size > 10) {
            logs.remove(logs.first())
        }
    }

    /**
     * Returns all malformedEvents entries, then the cursor's entries from its index to
     * endOf(index). A negative index means there are no error entries, and maxEntries limits only
     * the cursor part.
     */
    override fun entries(maxEntries: Int?): List<Entry> {
        val malformedList = (malformedEvents as EntrySource).entries(null)
        val cursor = errorLogs as SlotCursor
        val current = cursor.index
        if (current < 0) return malformedList
        @Suppress("UNCHECKED_CAST")
        val errorList = EntryCollector.collect(
            cursor,
            maxEntries,
            current,
            cursor.endOf(current, cursor.slots)
        ) as Collection<Entry>
        return malformedList + errorList
    }

    override fun isReady(): Boolean = (malformedEvents as EntrySource).isReady()

    override fun getStrategy(options: WriteOptions?): WriteStrategy = WriteStrategy.TRANSFORMED

    /**
     * Unwraps the holder's drawable to its bitmap and wraps that bitmap with the pool in a
     * BitmapHolder. The writer then encodes it, and its flag is returned.
     */
    override fun write(`object`: Any?, outputFile: File?, options: WriteOptions?): Boolean {
        val drawable = (`object` as ResourceHolder).get()
        val bitmap = (drawable as BitmapDrawable).bitmap
        val pool = malformedEvents as BitmapCache
        val bitmapResource = BitmapHolder(pool, bitmap)
        val writer = errorLogs as BitmapWriter
        return writer.write(bitmapResource, outputFile, options)
    }

    /**
     * Removes the stored listener from the registry when the task finishes, whatever the outcome.
     */
    override fun onComplete(task: Task<*>) {
        (errorLogs as CallbackRegistry).callbacks.remove(malformedEvents as TaskListener?)
    }

    /**
     * Returns null when both collections are empty. Otherwise it builds a JSON object containing
     * only the non-empty keys, then clears both collections, so each event or log is emitted only
     * once.
     */
    fun drainToJson(): String? {
        @Suppress("UNCHECKED_CAST")
        val events = malformedEvents as MutableList<Any?>?
        @Suppress("UNCHECKED_CAST")
        val logs = errorLogs as MutableSet<String>
        return if (!events.isNullOrEmpty() || logs.isNotEmpty()) {
            val map = mutableMapOf<String, Any>()
            if (!events.isNullOrEmpty()) {
                map["malformed_events"] = events
            }
            if (logs.isNotEmpty()) {
                map["error_logs"] = logs.toList()
            }
            val json = JsonConverter.toJson(map).toString()
            events?.clear()
            logs.clear()
            json
        } else null
    }
}
