/*
 * Extends the Material bottom sheet so that it and a ViewPager2 inside it can share drag gestures
 * without fighting. On the first move after a touch-down, the code decides whether the gesture is
 * vertical or horizontal. It then turns off the other widget's input until the gesture ends with
 * up or cancel. Touches reach the shared firstPoint and scrollDirection state from two places: the
 * sheet's own touch callbacks and a listener on the pager's RecyclerView. setViewPager must be
 * called before any state change or touch, because viewPager is lateinit and both the state
 * callback and handleEvent read it.
 */
package com.ralrator.mewwalletui.feature.account.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.extension.getRecyclerView
import com.ralrator.mewwalletui.core.util.SizingUtils
import kotlin.math.abs

class NftBottomSheetBehavior<V: View> : BottomSheetBehavior<V> {

    /**
     * Compared with viewPager.currentItem to decide whether state changes are reported; while it
     * is null, stateCallback never fires.
     */
    var position: Int? = null

    var stateCallback: ((state: Int) -> Unit)? = null

    /**
     * The first argument is the sheet height minus its top y, and the second is the top y minus
     * expandedOffset, so the second is 0 when fully expanded. For example, height 2000, y 1200 and
     * offset 147 give (800, 1053).
     */
    var slideCallback: ((topRightCornerY: Int, marginTop: Int) -> Unit)? = null

    /**
     * Where the current gesture started; it is null between gestures.
     */
    private var firstPoint: PointF? = null

    private lateinit var viewPager: ViewPager2

    /**
     * Set once per gesture on the first move, then held until up or cancel resets it to NONE.
     */
    private var scrollDirection: ScrollDirection = ScrollDirection.NONE

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // With fit-to-contents off, the sheet has a separate half-expanded state and honours
        // expandedOffset, which the next two lines configure.
        isFitToContents = false
        halfExpandedRatio = HALF_EXPANDED_RATIO
        expandedOffset = SizingUtils.dpToPx(EXPANDED_OFFSET_DP).toInt()
        this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                MewLog.d(TAG, "onSlide [$position]: slideOffset = $slideOffset, bottomSheetY=${bottomSheet.y}, peekHeight=${peekHeight}, bottomSheetHeight=${bottomSheet.height}")
                slideCallback?.invoke((bottomSheet.height - bottomSheet.y).toInt(), (bottomSheet.y - expandedOffset).toInt())
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                MewLog.d(TAG, "new state [$position] = $newState")
                when (newState) {
                    STATE_EXPANDED, STATE_COLLAPSED, STATE_HALF_EXPANDED -> {
                        // Several sheets may share one pager, so only the sheet whose position
                        // matches the visible page reports its state.
                        if (viewPager.currentItem == position) {
                            MewLog.d(TAG, "invoke state [$position] = $newState")
                            stateCallback?.invoke(newState)
                        }
                    }
                }
            }
        })
    }

    /**
     * На основании ViewType и MotionEvent обрабатывает Touch события для закрытия BottomSheet или смены страницы ViewPager2
     * возвращает true, чтобы привести возникновению следующего MotionEvent.ACTION_MOVE и так до закрытия скроллинга (MotionEvent.ACTION_UP)
     */
    private fun handleEvent(viewType: ScrollViewType, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true matters only to the pager listener, where it consumes the event.
                firstPoint = event.point()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                when (val firstPoint = firstPoint) {
                    null -> {
                        // If the down event was missed, the first move becomes the start point,
                        // and the direction is decided on the next move.
                        this.firstPoint = event.point()
                        return true
                    }
                    else -> when {
                        scrollDirection == ScrollDirection.NONE -> {
                            val x = abs(firstPoint.x - event.x)
                            val y = abs(firstPoint.y - event.y)
                            // VERTICAL_ERROR favours the vertical direction: dx 10 and dy 12 give
                            // 12 ≤ 12, which is vertical, while dy 11 gives horizontal.
                            this.scrollDirection = if (x * VERTICAL_ERROR <= y) {
                                ScrollDirection.VERTICAL
                            } else {
                                ScrollDirection.HORIZONTAL
                            }

                            when (this.scrollDirection) {
                                // A horizontal gesture stops the sheet from dragging, and a
                                // vertical one stops the pager from swiping.
                                ScrollDirection.HORIZONTAL -> isDraggable = false
                                ScrollDirection.VERTICAL -> viewPager.isUserInputEnabled = false
                                ScrollDirection.NONE -> {}
                            }
                        }
                    }
                }

                // The pager listener consumes the moves of a vertical gesture, so the RecyclerView
                // does not scroll sideways.
                if (viewType == ScrollViewType.VIEW_PAGER && scrollDirection == ScrollDirection.VERTICAL) {
                    return true
                }

                MewLog.d(TAG, "viewType = ${viewType.name} -> scrollDirection = ${scrollDirection.name}")
                return false
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Re-enables only the input that was disabled for this gesture, then clears the
                // gesture state so the next down starts fresh.
                when (scrollDirection) {
                    ScrollDirection.HORIZONTAL -> {
                        isDraggable = true
                        MewLog.d(TAG, "isDraggable = true")
                    }

                    ScrollDirection.VERTICAL -> {
                        viewPager.isUserInputEnabled = true
                        MewLog.d(TAG, "isUserInputEnabled = true")
                    }

                    ScrollDirection.NONE -> {}
                }
                this.scrollDirection = ScrollDirection.NONE
                this.firstPoint = null
            }
        }
        return false
    }

    private fun MotionEvent.point(): PointF {
        return PointF(this.x, this.y)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        MewLog.d("touch", "[InterceptTouch] $event")
        // The result of handleEvent is ignored here; the base behaviour alone decides whether to
        // intercept.
        handleEvent(ScrollViewType.BOTTOM_SHEET, event)
        return super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        MewLog.d("touch", "[Touch] $event")
        handleEvent(ScrollViewType.BOTTOM_SHEET, event)
        return super.onTouchEvent(parent, child, event)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setViewPager(viewPager2: ViewPager2) {
        this.viewPager = viewPager2
        this.viewPager.getRecyclerView()?.setOnTouchListener { _, motionEvent ->
            handleEvent(ScrollViewType.VIEW_PAGER, motionEvent)
        }
    }

    enum class ScrollDirection {
        VERTICAL,
        HORIZONTAL,
        NONE
    }

    enum class ScrollViewType {
        VIEW_PAGER,
        BOTTOM_SHEET
    }

    companion object {

        private const val TAG = "NftBottomSheetBehavior"

        private const val HALF_EXPANDED_RATIO = 0.4f

        private const val EXPANDED_OFFSET_DP = 56f

        /**
         * Tolerance factor used to bias the direction test toward vertical.
         */
        private const val VERTICAL_ERROR = 1.2f

        /**
         * Throws IllegalArgumentException if the view is not a CoordinatorLayout child or its
         * behaviour is not this class.
         */
        fun <V : View> from(view: V): NftBottomSheetBehavior<*> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? NftBottomSheetBehavior<*>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }
}
