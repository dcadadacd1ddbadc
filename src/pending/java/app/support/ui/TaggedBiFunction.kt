/*
 * Implements a two-argument function that keeps a tag and two captured values; invoke casts the
 * call arguments and the captures to the types used by the branch for that tag. Tag 0 adds items
 * to the draw context passed as the first argument for the current text selection. It reuses a
 * cached text classification only when the selection range and text still match it, and falls back
 * to default items otherwise. Tag 1 forwards a composer to a captured object, tag 2 positions text
 * between two points, and every other tag moves a float offset toward a target.
 */
package app.support.ui

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.ralrator.mewwalletui.feature.comics.adapter.holder.ComicsViewHolder
import com.ralrator.mewwalletui.feature.comics.data.ComicsScreenDescription
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Two-argument callbacks with two captured values; [tag] selects the body. */
class TaggedBiFunction(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The Int parameter is never read; this constructor always sets tag 1.
     */
    constructor(
        first: Q0.g2_2,
        second: Q0.P_2,
        dummy: Int,
    ) : this(1, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val drawContext = p1 as F0.a_2
                val context = p2 as Context
                val selectionState = first as O0.q0_2
                val rtl = selectionState.j()
                val annotated = selectionState.m()
                var classification: TextClassification? = null
                val text = annotated?.b
                val selectedRange = selectionState.w
                // Maps the selection into the transformed text before packing it again.
                val offset = if (selectedRange != null) {
                    val mapper = selectionState.b
                    // The packed value holds the start in its high 32 bits and the end in its low
                    // 32 bits. For example, (3 shl 32) or 7 gives start 3 and end 7, each of which
                    // is mapped through b before being packed again.
                    val packed = selectedRange.a
                    U1.Y_2(
                        D0.I0_2.f(
                            mapper.b((packed shr 32).toInt()),
                            mapper.b((packed and 0xFFFFFFFFL).toInt()),
                        )
                    )
                } else {
                    null
                }
                val classifierRef = selectionState.i
                // Every path below invokes this exactly once.
                val addDefaultItems = D0.T_2(selectionState, second as CoroutineScope, context, 2)
                O0.z_2.a
                if (text != null && offset != null && classifierRef != null && classifierRef is O0.x_2) {
                    val mutex = classifierRef.e
                    // If the lock is busy, the cache is skipped rather than waited on, and only
                    // the default items are added.
                    if (mutex.tryLock()) {
                        val cached = classifierRef.g.value as O0.k0_2?
                        classification = if (cached != null) {
                            // A cached classification is reused only when both the range and the
                            // text equal those it was built for.
                            if (U1.Y_2.b(offset.a, cached.b) && text == cached.a) {
                                cached.c
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        mutex.unlock()
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(drawContext)
                    } else {
                        val empty = classification.actions.isEmpty()
                        val key = classifierRef.h
                        // A non-empty action list puts its first action ahead of the default
                        // items. With no actions, one entry marked -1 is added only if there is an
                        // icon or label and also an intent or click listener.
                        if (!empty) {
                            drawContext.a.g(G0.h_2(key, classification, 0))
                        } else if ((classification.icon != null
                                || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null
                                || classification.onClickListener != null)
                        ) {
                            drawContext.a.g(G0.h_2(key, classification, -1))
                        }
                        addDefaultItems.invoke(drawContext)
                        val actions = classification.actions
                        // Index 0 was already added above, so only later actions follow the
                        // defaults; with three actions, index 0 comes before the defaults and
                        // indices 1 and 2 come after them.
                        for (index in actions.indices) {
                            actions[index]
                            if (index > 0) {
                                drawContext.a.g(G0.h_2(key, classification, index))
                            }
                        }
                    }
                    // The same call closes the fallback branch, so it always runs last whenever
                    // both text and offset are present.
                    E0.d_2.a(drawContext, context, rtl, text, offset.a)
                } else {
                    addDefaultItems.invoke(drawContext)
                    if (text != null && offset != null) {
                        E0.d_2.a(drawContext, context, rtl, text, offset.a)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as U0.l_2
                val changed = D0.I0_2.V(1)
                (first as Q0.g2_2).a(second as Q0.P_2, composer, changed)
                return Unit
            }
            2 -> {
                val start = p1 as PointF
                val end = p2 as PointF
                return ComicsViewHolder.positionFirstText(
                    first as ComicsViewHolder,
                    second as ComicsScreenDescription,
                    start,
                    end,
                )
            }
            else -> {
                // Moves the stored offset only by what e reports as consumed. With element 10 and
                // target 25 the delta is 15; if 6 is consumed, element becomes 16 and the next
                // call asks for 9.
                val target = p1 as Float
                val offsetRef = first as Ref.FloatRef
                val delta = target - offsetRef.element
                val consumed = (second as y0.E_2).a.e(delta)
                offsetRef.element += consumed
                return Unit
            }
        }
    }
}
