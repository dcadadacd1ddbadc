/*
 * Selects by the fixed kind code one of seventeen callbacks over the stored receiver and the
 * incoming value. Many kinds forward to view-model or library handlers. Kind 6 builds a border
 * draw command for a node's outline, reusing a path, bitmap and canvas cached on the node. Kind 13
 * finds an item index by key, kind 14 collects prefetch states into a shared holder, and kind 15
 * applies a drag delta as scroll and reports how much was consumed. Sizes and offsets in kind 6
 * are packed into one Long, with the first float's bits high and the second's low.
 */
package app.callbacks5

import D0.I0_2
import D0.K0_2
import D0.P_2
import D0.Z1_2
import D0.w_2
import H1.t0_2
import I8.h5_2
import J1.u0_2
import K1.k1_2
import U0.q0_2
import android.os.Bundle
import com.google.android.gms.internal.measurement.e0_2
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.SettingsAndSupportViewModel
import com.valtatix.android.sdk.storage.data.dao.D_2
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import kotlin.jvm.internal.G_2
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import m0.p_2
import m0.q_2
import m0.s_2
import m0.t
import o1.f_2
import q1.e_2
import r1.S_2
import r1.V_2
import r1.g0_2
import r1.g_2
import r1.n_2
import r1.r_2
import r1.y_2
import t1.d_2
import t1.h_2
import w0.E_2
import w0.W_2
import w0.i0_2
import w0.y0_2
import x0.H_2
import x0.z_2

@Suppress("UNCHECKED_CAST")
class MultiActionDispatcher(@JvmField val kind: Int, @JvmField val receiver: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> AccountAssetsViewModel.onCachedBalancesLoaded(
            receiver as AccountAssetsViewModel, value as Either<Nothing>,
        )
        1 -> ConversationScreenKt.p(receiver as ConversationViewModel, value as MetricData)
        2 -> GifGridKt.a(receiver as k1_2, value as K0_2)
        3 -> HomeHeaderKt.e(receiver as q0_2, value as Boolean)
        4 -> OverlayPresenter.b(receiver as OverlayPresenter, value as Set<Nothing>)
        5 -> FileActionSheetKt.a(receiver as () -> Unit, value as IntercomPreviewFile)
        6 -> {
            // Builds the cached border drawing for the node's outline
            val drawScope = value as f_2
            val node = receiver as t
            // Drawing goes ahead only when the scaled width is non-negative and e_2.c of the size
            // is positive, so a zero width still passes. Otherwise the final else branch draws
            // Eb.b_2(29).
            if (drawScope.density * node.t >= 0.0f && e_2.c(drawScope.a.c()) > 0.0f) {
                // When g2.f_2.f(node.t, 0f) holds, the width is forced to 1. Otherwise it is
                // rounded up in pixels, so density 2 and t 1.5 give ceil(3.0) = 3.
                val borderWidth = if (g2.f_2.f(node.t, 0.0f)) 1.0f else ceil(drawScope.density * node.t)
                // The width is capped at half of e_2.c of the size, rounded up. With e_2.c = 4, a
                // width of 3 becomes min(3, 2) = 2.
                val strokeWidth = min(borderWidth, ceil(e_2.c(drawScope.a.c()) / 2f))
                val halfStroke = strokeWidth / 2f
                // halfStroke goes into both halves, giving the offset (halfStroke, halfStroke).
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                    (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // Width is unpacked from the high bits and height from the low bits, and each is
                // reduced by the full stroke. A stroke centred on the inset rect then stays inside
                // the size.
                val insetWidth = Float.fromBits((drawScope.a.c() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((drawScope.a.c() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or
                    (insetWidth.toRawBits().toLong() shl 32)
                val doubleStroke = strokeWidth * 2f
                // The stroke covers the whole shape, so it is filled instead
                val fillArea = doubleStroke > e_2.c(drawScope.a.c())
                // The node's shape w builds an outline for the current size and layout direction.
                // Each of the three outline types is then handled by its own branch.
                when (val outline = node.w.createOutline_Pq9zytI(
                    drawScope.a.c(), drawScope.a.layoutDirection, drawScope,
                )) {
                    is S_2.a_2 -> {
                        val brush = node.v
                        if (fillArea) {
                            // Filled general outlines skip the bitmap cache and are drawn directly
                            // through w_2.
                            drawScope.d(w_2(14, outline, brush))
                        } else {
                            val colorFilter: r_2?
                            val config: Int
                            // A g0_2 brush gets a color filter built from brush.a and config 1.
                            // Any other brush keeps config 0 and no filter.
                            if (brush is g0_2) {
                                colorFilter = r_2(y_2.b(brush.a, 1.0f), 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = outline.a.u()
                            // node.s is created on first use and then holds the reusable path,
                            // bitmap, canvas and canvas scope, so repeated draws do not reallocate
                            // them.
                            if (node.s == null) {
                                node.s = p_2(0)
                            }
                            val cache = node.s!!
                            var path = cache.d
                            if (path == null) {
                                path = n_2.a()
                                cache.d = path
                            }
                            // The cached path is reset before reuse and then built from the bounds
                            // rect, combined with the outline path through path.v.
                            path.reset()
                            V_2.p(path, bounds)
                            path.v(path, outline.a, 0)
                            val bitmapRef = G_2<g_2>()
                            val left = bounds.a
                            val top = bounds.b
                            val pathWidth = ceil(bounds.c - left).toInt()
                            // The bitmap size packs the ceil of the bounds width in the high bits
                            // and the ceil of the height in the low bits. Bounds from 0.2 to 10.5
                            // across give a width of ceil(10.3) = 11.
                            val pathSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or
                                (pathWidth.toLong() shl 32)
                            var bitmap = cache.a
                            var canvas = cache.b
                            // A cached bitmap whose a() is 0 is accepted for either config.
                            val configMatches = bitmap != null && (bitmap.a() == 0 || bitmap.a() == config)
                            // Reuse the cached bitmap only if it is large enough and has a fitting config
                            if (bitmap == null || canvas == null ||
                                Float.fromBits((drawScope.a.c() shr 32).toInt()) > bitmap.a.width ||
                                Float.fromBits((drawScope.a.c() and 0xffffffffL).toInt()) > bitmap.a.height ||
                                !configMatches
                            ) {
                                // The reuse test compares the draw size, not pathSize, against the
                                // cached bitmap. When the test fails, a new bitmap and canvas are
                                // made at pathSize and stored back in the cache.
                                bitmap = I0_2.e((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), config)
                                cache.a = bitmap
                                canvas = e0_2.a(bitmap)
                                cache.b = canvas
                            }
                            // The canvas scope is likewise created once and kept in the cache.
                            var canvasScope = cache.c
                            if (canvasScope == null) {
                                canvasScope = t1.a_2()
                                cache.c = canvasScope
                            }
                            val canvasSize = P_2.Q(pathSize)
                            val layoutDirection = drawScope.a.layoutDirection
                            val drawParams = canvasScope.a
                            // The scope's density, layout direction, canvas and size are saved
                            // here and restored after drawing. The shared canvasScope points at
                            // the offscreen canvas only for this render.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = drawScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = canvasSize
                            canvas.save()
                            d_2.r(canvasScope, y_2.b, 0L, canvasSize, 0.0f, 58)
                            val translateLeft = -left
                            val translateTop = -top
                            val drawContext = canvasScope.b
                            // Drawing is shifted by (-left, -top) so that the bounds' top-left
                            // lands at the bitmap origin. The outer finally shifts it back even if
                            // drawing throws.
                            drawContext.a.i(translateLeft, translateTop)
                            try {
                                // The outline is stroked at twice strokeWidth, and then the
                                // combined path is drawn scaled up by one pixel in each dimension.
                                d_2.h1(canvasScope, outline.a, brush, 0.0f, h_2(doubleStroke, 0.0f, 0, 0, 30), null, 52)
                                // Each factor is (size + 1) / size, so a canvas 100 pixels wide
                                // gives scaleX 1.01.
                                val scaleX = (Float.fromBits((canvasScope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((canvasScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasScope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((canvasScope.c() and 0xffffffffL).toInt())
                                val pivot = canvasScope.H1()
                                val savedSize = drawContext.d()
                                // The save here and the matching finally call keep the scale out
                                // of later draws, and drawContext's size is put back to savedSize.
                                drawContext.a().save()
                                try {
                                    drawContext.a.h(scaleX, scaleY, pivot)
                                    d_2.h1(canvasScope, path, brush, 0.0f, null, null, 28)
                                } finally {
                                    drawContext.a().f()
                                    drawContext.h(savedSize)
                                }
                            } finally {
                                drawContext.a.i(-translateLeft, -translateTop)
                            }
                            canvas.f()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // Once the params are restored, the bitmap is wrapped in bitmapRef. It
                            // is then passed with bounds, pathSize and colorFilter to D_2, whose
                            // result is drawn through drawScope.d.
                            bitmap.b()
                            bitmapRef.a = bitmap
                            drawScope.d(D_2(bounds, bitmapRef, pathSize, colorFilter))
                        }
                    }
                    is S_2.c_2 -> {
                        val brush = node.v
                        val roundRect = outline.a
                        // When h5_2.v(roundRect) holds, a single s_2 command draws with the packed
                        // inset offset and size and the stroke. Otherwise a path is built from the
                        // round rect.
                        if (h5_2.v(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = h_2(strokeWidth, 0.0f, 0, 0, 30)
                            drawScope.d(
                                s_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke),
                            )
                        } else {
                            if (node.s == null) {
                                node.s = p_2(0)
                            }
                            val cache = node.s!!
                            var path = cache.d
                            if (path == null) {
                                path = n_2.a()
                                cache.d = path
                            }
                            path.reset()
                            V_2.g(path, roundRect)
                            // Unless the area is filled, an inner round rect inset by strokeWidth
                            // on every side is combined into the path. Each of its corner radii is
                            // adjusted against strokeWidth by m0.r_2.c.
                            if (!fillArea) {
                                val innerPath = n_2.a()
                                // The inner rect runs from strokeWidth to roundRect.b() minus
                                // strokeWidth, so b() = 50 with a stroke of 4 gives 4 to 46. The
                                // bottom uses a() the same way.
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val radiusE = m0.r_2.c(roundRect.e, strokeWidth)
                                val radiusF = m0.r_2.c(roundRect.f, strokeWidth)
                                val radiusH = m0.r_2.c(roundRect.h, strokeWidth)
                                val radiusG = m0.r_2.c(roundRect.g, strokeWidth)
                                V_2.g(
                                    innerPath,
                                    q1.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, radiusE, radiusF, radiusG, radiusH),
                                )
                                path.v(path, innerPath, 0)
                            }
                            // The resulting path, with or without the inner cut, is drawn with the
                            // brush through Z1_2.
                            drawScope.d(Z1_2(14, path, brush))
                        }
                    }
                    is S_2.b_2 -> {
                        val brush = node.v
                        // A filled rect sits at the origin and covers the whole size. A stroked
                        // rect is inset by halfStroke and shrunk by strokeWidth. For example, size
                        // 100x40 with stroke 4 gives offset (2,2) and size 96x36, and the centred
                        // stroke then spans 0 to 100 and 0 to 40.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.a.c() else borderSize
                        val style: t1.e_2 = if (fillArea) t1.g_2.a else h_2(strokeWidth, 0.0f, 0, 0, 30)
                        drawScope.d(q_2(brush, rectTopLeft, rectSize, style))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Outlines that fail the width check still issue a draw call, with Eb.b_2(29).
                drawScope.d(Eb.b_2(29))
            }
        }
        7 -> BaseBinanceViewModel.onBalancesFailed(
            receiver as BaseBinanceViewModel, value as Failure,
        )
        8 -> BinanceDepositDetailsViewModel.onCachedStatusFailure(
            receiver as BinanceDepositDetailsViewModel, value as Failure,
        )
        9 -> VerifyMoveViewModel.onCachedBalanceLoaded(
            receiver as VerifyMoveViewModel, value as List<Nothing>,
        )
        // The result is true when the Bundle lacks the key.
        10 -> !(receiver as Bundle).containsKey(value as String)
        11 -> AddAccountViewModel.onSaveResult(
            receiver as AddAccountViewModel, value as Either<Nothing>,
        )
        // The value is passed on without a cast.
        12 -> SettingsAndSupportViewModel.onResult(receiver as SettingsAndSupportViewModel, value)
        13 -> {
            // Index of the item with the given key, or -1
            val itemProvider = (receiver as i0_2).q.invoke() as E_2
            // The scan compares keys with equals. With keys [a, b, c], value b returns 1, while
            // value z stops at 3 = itemCount and returns -1. An empty provider always returns -1.
            val itemCount = itemProvider.b()
            var index = 0
            while (index < itemCount && itemProvider.g(index) != value) {
                index++
            }
            if (index < itemCount) index else -1
        }
        14 -> {
            // The holder's list is created on first use and appended to afterwards, so prefetch
            // states from every visited node collect in one shared list.
            val prefetchState = (value as y0_2).q
            val holder = receiver as G_2<MutableList<W_2>?>
            var prefetchStates = holder.a
            if (prefetchStates != null) {
                prefetchStates.add(prefetchState)
            } else {
                prefetchStates = mutableListOf(prefetchState)
            }
            holder.a = prefetchStates
            // Returns the traversal signal that skips this node's subtree and continues with the
            // rest.
            u0_2.SkipSubtreeAndContinueTraversal
        }
        15 -> {
            // The delta is negated here and negated back on return, so the result has the caller's
            // sign.
            var delta = -(value as Float)
            val state = receiver as H_2
            // Scrolling backward when d() is false, or forward when c() is false, consumes nothing
            // and returns 0.
            if (delta < 0.0f && !state.d() || delta > 0.0f && !state.c()) {
                delta = 0.0f
            } else {
                // The pending scroll o is expected to be within 0.5 on entry. If it is not,
                // r0.b_2.c is called with a message and processing goes on.
                if (!(abs(state.o) <= 0.5f)) {
                    r0.b_2.c("entered drag with non-zero pending scroll")
                }
                state.o += delta
                // Only accumulated scroll beyond half a pixel is applied, rounded to whole pixels,
                // so o = 3.2 applies 3.
                if (abs(state.o) > 0.5f) {
                    val pending = state.o
                    val intDelta = pending.roundToInt()
                    val measureResultState = state.d
                    // The current measure result tries to absorb the shift. If an approach result
                    // exists it must absorb the shift too, or measureResult is discarded.
                    var measureResult: z_2? = (measureResultState.value as z_2).h(intDelta, !state.a)
                    if (measureResult != null) {
                        val approachResult = state.b
                        if (approachResult != null) {
                            val scrolledApproach = approachResult.h(intDelta, true)
                            if (scrolledApproach != null) {
                                state.b = scrolledApproach
                            } else {
                                measureResult = null
                            }
                        }
                    }
                    // On success the shifted result is applied and pending minus o is passed to
                    // state.h. On failure state.h?.f() runs, and the stored result is passed
                    // instead.
                    if (measureResult != null) {
                        state.f(measureResult, state.a, true)
                        w0.g0_2.b(state.u)
                        state.h(pending - state.o, measureResult)
                    } else {
                        state.h?.f()
                        state.h(pending - state.o, measureResultState.value as z_2)
                    }
                }
                // Any remainder still beyond half a pixel was not consumed. It is removed from the
                // reported delta and o is cleared.
                if (!(abs(state.o) <= 0.5f)) {
                    delta -= state.o
                    state.o = 0.0f
                }
            }
            -delta
        }
        else -> {
            t0_2.a_2.h(value as t0_2.a_2, receiver as t0_2, 0, 0)
            Unit
        }
    }
}
