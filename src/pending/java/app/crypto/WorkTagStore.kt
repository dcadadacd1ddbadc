/*
 * Pairs two untyped fields, source and target, whose types depend on the constructor and are
 * recovered by casts, so each method needs the pairing it was built for. With a Room database and
 * DAO it reads distinct tags for a work spec and inserts records inside a transaction. With
 * SentryOptions and a logger it forwards log calls that pass a debug-and-level filter. With a
 * ResultBuilder it fills in frame values and hands them to toResult.
 */
package app.crypto

import android.content.Context
import android.database.Cursor
import androidx.room.r_2
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.tasks.Task
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import worktags.WorkRecord
import worktags.WorkRecordDao
import worktags.WorkMigration
import worktags.KeyRegistry
import results.ResultHolder
import tasks.ErrorListener
import tasks.ResultCallback
import provider.ContextSource
import provider.WorkQueue
import frames.ResultBuilder
import vector.ObjectVector
import db.QueryHelper

open class WorkTagStore : ContextSource, ErrorListener, ILogger, KeyRegistry {
    @JvmField
    val source: Any?
    @JvmField
    val target: Any?

    constructor(source: Any?, target: Any?) {
        this.source = source
        this.target = target
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 3 gives a fresh ResultBuilder and no target; every other kind gives a 16-slot
            // ObjectVector of references and a new ReferenceQueue.
            3 -> {
                source = ResultBuilder<Any?>()
                target = null
            }
            else -> {
                source = ObjectVector(arrayOfNulls<Reference<*>>(16))
                target = ReferenceQueue<Any>()
            }
        }
    }

    constructor(database: WorkDatabase_Impl) {
        source = database
        target = WorkRecordDao(database)
        WorkMigration(database, 1)
    }

    constructor(value: ResultHolder<*>) {
        source = ResultBuilder<Any?>()
        target = value
    }

    override fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val statement = r_2.a(1, sql)
        if (workSpecId == null) {
            statement.J0(1)
        } else {
            statement.o(1, workSpecId)
        }
        val database = source as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val query: Cursor = QueryHelper.query(database, statement)
        try {
            // The list is sized from the row count up front, and a null tag column is kept as a
            // null entry rather than skipped.
            val size = query.count
            val ret = ArrayList<String?>(size)
            while (query.moveToNext()) {
                var tag: String?
                tag = if (query.isNull(0)) { null } else { query.getString(0) }
                ret.add(tag)
            }
            return ret
        } finally {
            // The cursor is closed in finally, so it is not left open when reading a row throws.
            query.close()
            statement.h()
        }
    }

    override fun insertRecord(workRecord: WorkRecord) {
        val db = source as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        // The transaction is marked successful only if the insert returns normally; otherwise
        // endTransaction ends it without committing.
        db.beginTransaction()
        try {
            (target as WorkRecordDao).insert(workRecord)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Needs source to be a CryptoHelper whose store is a DelegatingSender, and target to be a
     * ContextSource whose provide returns a ConfigHolder or null.
     */
    override fun provide(): Any? = ServiceResult(((source as CryptoHelper).store as DelegatingSender).delegate as Context?, (target as ContextSource).provide() as ConfigHolder?)

    override fun isEnabled(level: SentryLevel?) : Boolean {
        // diagnosticLevel is read before the null check, so a source that is not SentryOptions
        // throws even for a null level.
        val dsn = (source as SentryOptions).diagnosticLevel
        if (level == null) {
            return false
        }
        // With debug on and diagnosticLevel WARNING, ERROR passes and DEBUG is dropped; with debug
        // off no level passes.
        return (source as SentryOptions).isDebug && level.ordinal >= dsn.ordinal
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        // Messages are dropped when there is no target logger or the level fails isEnabled.
        if (target as ILogger? == null || !this.isEnabled(level)) { return }
        (target as ILogger).log(level, message, throwable)
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (target as ILogger? == null || !this.isEnabled(level)) { return }
        (target as ILogger).log(level, throwable, message, *args)
    }

    override fun insertTags(id: String?, tags: LinkedHashSet<String>) {
        KeyRegistry.addTags(this, id, tags)
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        if (target as ILogger? == null || !this.isEnabled(level)) { return }
        (target as ILogger).log(level, message, *args)
    }

    fun buildResult(startFrame: Float, endFrame: Float, startValue: Any?, endValue: Any?, linearProgress: Float, interpolatedProgress: Float, overallProgress: Float): Any? {
        // The one builder held in source is overwritten on each call rather than recreated, so
        // values from the previous call do not survive.
        val frame = source as ResultBuilder<Any?>
        frame.startFrame = startFrame
        frame.endFrame = endFrame
        frame.startValue = startValue
        frame.endValue = endValue
        frame.linearProgress = linearProgress
        frame.interpolatedProgress = interpolatedProgress
        frame.overallProgress = overallProgress
        return toResult(frame)
    }

    override fun onComplete(task: Task<*>) {
        val queue = source as WorkQueue
        val callback = target as ResultCallback
        // Removal runs under the queue's lock so it cannot interleave with other code
        // synchronizing on that lock; the task's result is not inspected.
        synchronized(queue.lock) {
            queue.pending.remove(callback)
        }
    }

    open fun toResult(frame: ResultBuilder<*>): Any? {
        // The default ignores the frame and returns the ResultHolder given at construction, or
        // null; subclasses can override it to build a result from the frame.
        return target as ResultHolder<*>?
    }
}
