/*
 * Holds two untyped slots, first and second, whose meaning is set by the constructor, and each
 * method casts them to what it needs. The pairs are a Room database and a dependency insertion
 * adapter for the dependency queries, and a pager state and a snap target selector for snap
 * offsets. Other pairs are text and a TextPaint for cursor boundaries, a lock object and a
 * LinkedHashMap of work tokens, or (kind 6) a HashMap and a lazily built snapshot. Calling a
 * method that does not match how the instance was built throws ClassCastException. The token-map
 * methods all lock on first, so they can be called from several threads.
 */
package app.work

import android.database.Cursor
import android.text.TextPaint
import androidx.room.r_2
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.internal.measurement.J_2
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.p_2
import dbquery.QueryRunner
import diagnostics.Diagnostics
import lazylayout.MainAxis
import pager.PagerScrollState
import pager.PagerSnapConfig
import pager.SnapTargetSelector
import pager.VisiblePage
import pagerfling.FlingDirection
import snapping.SnapOffsetProvider
import textsegment.BoundaryFinder
import workmodel.Dependency
import workmodel.DependencyDao
import workmodel.DependencyInsertionAdapter
import workmodel.WorkId
import worktokens.WorkToken
import java.util.Collections

class WorkDependencyDao : BoundaryFinder, J_2, DependencyDao, SnapOffsetProvider {

    @JvmField
    val first: Any

    /**
     * Mutable only because snapshot fills it in on first use.
     */
    @JvmField
    var second: Any? = null

    constructor(first: Any, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(db: WorkDatabase_Impl) {
        first = db
        second = DependencyInsertionAdapter(db)
    }

    /**
     * Kind 6 leaves second null so snapshot can build it later; any other kind pairs a plain lock
     * object with the token map that contains, remove, removeForWorkSpec and tokenFor guard.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> first = HashMap<Any?, Any?>()
            else -> {
                first = Any()
                second = LinkedHashMap<WorkId, WorkToken>()
            }
        }
    }

    /**
     * The config argument is not stored.
     */
    constructor(state: PagerScrollState, targetSelector: SnapTargetSelector, config: PagerSnapConfig) {
        first = state
        second = targetSelector
    }

    /**
     * Returns the work_spec_id of every row naming the given id as prerequisite, in cursor order;
     * no match gives an empty list.
     */
    override fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val statement = r_2.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            statement.J0(1)
        } else {
            statement.o(1, prerequisiteId)
        }
        val db = first as WorkDatabase_Impl
        // Room rejects this blocking query when it is called inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryRunner.query(db, statement)
        try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return ids
        } finally {
            // Both cleanup calls sit in finally, so they run even if reading the cursor throws.
            cursor.close()
            statement.h()
        }
    }

    override fun b(value: p_2): Y1_2 {
        val copy = (first as Y1_2).d()
        copy.e(second as String, value)
        return copy
    }

    /**
     * Over the visible pages, keeps the nearest distance from the snap anchor at or before it
     * (lowerBound, never positive) and at or after it (upperBound, never negative), then lets the
     * selector choose. For example, distances -120, 30 and 180 give bounds -120 and 30.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = first as PagerScrollState
        val snapAnchor = state.layoutInfo().snapAnchor()
        val pages: List<VisiblePage> = state.layoutInfo().visiblePages()
        val size = pages.size
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (index in 0 until size) {
            val page = pages[index]
            val viewportSize = MainAxis.viewportSize(state.layoutInfo())
            val beforeContentPadding = state.layoutInfo().beforeContentPadding()
            val afterContentPadding = state.layoutInfo().afterContentPadding()
            val pageSize = state.layoutInfo().pageSize()
            val pageOffset = page.offset()
            state.pageCount()
            val distance = pageOffset.toFloat() -
                    snapAnchor.position(viewportSize, pageSize, beforeContentPadding, afterContentPadding)
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
        }
        // When every page lies on one side, both bounds become the one found; with no visible
        // pages both stay infinite and the infinite check below returns 0.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // At the forward end a forward fling is pinned to 0, and any other fling loses its later
        // target, so upperBound becomes 0.
        if (!state.canScrollForward()) {
            if (FlingDirection.isForward(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        // At the backward end lowerBound is always 0, and a backward fling is pinned completely.
        if (!state.canScrollBackward()) {
            val forward = FlingDirection.isForward(state, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        val offset = ((second as SnapTargetSelector).invoke(velocity, lowerBound, upperBound) as Number).toFloat()
        // A result other than the two bounds or 0 is only reported, not corrected.
        if (offset != lowerBound && offset != upperBound && offset != 0.0f) {
            Diagnostics.report("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        if (offset == Float.POSITIVE_INFINITY || offset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return offset
    }

    // Cursor option 0 moves after the offset, 2 moves before it; -1 means there is no boundary.
    override fun nextStartBoundary(offset: Int): Int {
        // Returns the next cursor position after offset only if a further one exists after it, so
        // the last position in the text also gives -1.
        val text = first as CharSequence
        val length = text.length
        val nextBoundary = (second as TextPaint).getTextRunCursor(text, 0, length, false, offset, 0)
        if (nextBoundary != -1) {
            val length1 = text.length
            if ((second as TextPaint).getTextRunCursor(text, 0, length1, false, nextBoundary, 0) != -1) {
                return nextBoundary
            }
        }
        return -1
    }

    /**
     * Counts prerequisites of the work spec whose state is not 2. The result is true only when
     * that count is zero, so a spec with no dependency rows counts as complete. A missing result
     * row gives false.
     */
    override fun hasCompletedAllPrerequisites(workSpecId: String?): Boolean {
        val statement = r_2.a(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (workSpecId == null) {
            statement.J0(1)
        } else {
            statement.o(1, workSpecId)
        }
        val db = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryRunner.query(db, statement)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            statement.h()
        }
    }

    /**
     * Unlike the next-start lookup, the previous position is returned without checking for one
     * beyond it.
     */
    override fun previousStartBoundary(offset: Int): Int {
        val text = first as CharSequence
        val length = text.length
        return (second as TextPaint).getTextRunCursor(text, 0, length, false, offset, 2)
    }

    override fun nextEndBoundary(offset: Int): Int {
        val text = first as CharSequence
        val length = text.length
        return (second as TextPaint).getTextRunCursor(text, 0, length, false, offset, 0)
    }

    /**
     * Projects the landing page from decayOffset, then clamps it to within one page of the start
     * page and to the page range. It returns that distance in pixels minus one page width, floored
     * at 0 and signed by velocity. For example, with 100-pixel pages, start page 3 and projected
     * page 7, the target clamps to 4, and |1×100| − 100 = 0, so 0 is returned.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val state = first as PagerScrollState
        val pageSize = state.pageSize()
        val pageSizeWithSpacing = state.metricsState.value.spacing + pageSize
        // Returning early avoids dividing by a zero page width.
        if (pageSizeWithSpacing == 0) {
            return 0.0f
        }
        val startPage: Int
        // A negative velocity counts from the page after the first visible one.
        if (velocity < 0.0f) {
            startPage = state.firstVisiblePage + 1
        } else {
            startPage = state.firstVisiblePage
        }
        val projectedPage = (decayOffset / pageSizeWithSpacing).toInt() + startPage
        val pageCount = state.pageCount()
        var approachOffset = 0
        val targetPage = projectedPage.coerceIn(0, pageCount)
        state.pageSize()
        val spacing = state.metricsState.value.spacing
        val start = startPage.toLong()
        val step = 1L
        val previousPage = start - step
        val nextPage = start + step
        val distance = Math.abs((targetPage.coerceIn(
                (if (previousPage < 0L) 0L else previousPage).toInt(),
                (if (nextPage > 2147483647L) 2147483647L else nextPage).toInt(),
        ).coerceIn(0, state.pageCount()) - startPage) * pageSizeWithSpacing) - pageSizeWithSpacing
        if (distance >= 0) {
            approachOffset = distance
        }
        if (approachOffset == 0) {
            return approachOffset.toFloat()
        }
        return Math.signum(velocity) * approachOffset
    }

    /**
     * Mirrors the next-start lookup backwards: it returns the previous position only if another
     * one exists before it, and -1 otherwise.
     */
    override fun previousEndBoundary(offset: Int): Int {
        val text = first as CharSequence
        val length = text.length
        val previousBoundary = (second as TextPaint).getTextRunCursor(text, 0, length, false, offset, 2)
        if (previousBoundary != -1) {
            val length1 = text.length
            if ((second as TextPaint).getTextRunCursor(text, 0, length1, false, previousBoundary, 2) != -1) {
                return previousBoundary
            }
        }
        return -1
    }

    /**
     * True when at least one dependency row names the id as its prerequisite.
     */
    override fun hasDependents(prerequisiteId: String?): Boolean {
        val statement = r_2.a(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
        if (prerequisiteId == null) {
            statement.J0(1)
        } else {
            statement.o(1, prerequisiteId)
        }
        val db = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryRunner.query(db, statement)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            statement.h()
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
     * the insert back.
     */
    override fun insertDependency(dependency: Dependency) {
        val db = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (second as DependencyInsertionAdapter).insert(dependency)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Locks on first, the same lock object that every other token-map method uses.
     */
    fun contains(id: WorkId): Boolean {
        return synchronized(first) {
            (second as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    /**
     * On the first call, copies the kind-6 map into an unmodifiable map and returns that same copy
     * afterwards, so later changes to first are not seen. The annotation locks this instance, not
     * first.
     */
    @Synchronized
    fun snapshot(): Map<Any?, Any?> {
        if (second as Map<*, *>? == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<Any?, Any?>
    }

    fun remove(id: WorkId): WorkToken? {
        return synchronized(first) {
            (second as LinkedHashMap<WorkId, WorkToken>).remove(id)
        }
    }

    /**
     * Matches are gathered first and removed in a second loop, since removing while iterating the
     * map would throw ConcurrentModificationException. Tokens come back in insertion order.
     */
    fun removeForWorkSpec(workSpecId: String): List<WorkToken> {
        return synchronized(first) {
            val tokens = second as LinkedHashMap<WorkId, WorkToken>
            val matching = LinkedHashMap<WorkId, WorkToken>()
            for (entry in tokens.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    matching[entry.key] = entry.value
                }
            }
            for (id in matching.keys) {
                (second as LinkedHashMap<WorkId, WorkToken>).remove(id)
            }
            matching.values.toList()
        }
    }

    /**
     * Get-or-create under the lock, so one id keeps receiving the same token until it is removed.
     */
    fun tokenFor(id: WorkId): WorkToken {
        return synchronized(first) {
            val tokens = second as LinkedHashMap<WorkId, WorkToken>
            var token = tokens[id]
            if (token == null) {
                token = WorkToken(id)
                tokens[id] = token
            }
            token
        }
    }
}
