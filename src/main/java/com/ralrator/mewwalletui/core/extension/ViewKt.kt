/*
 * Provides View helpers: theme-resolved ripple backgrounds, a time-gated click listener, alpha
 * fades that change visibility, and handlers that grow padding or margins by system bar or
 * keyboard insets. Each inset helper saves the view's padding or margin once, then installs a
 * listener that adds the current inset to that saved base. It then requests an inset pass so the
 * listener runs at once.
 */
package com.ralrator.mewwalletui.core.extension

import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import kotlin.math.max

/**
 * Resolves the theme's bounded selectable background and uses its resource id, so the ripple
 * follows the active theme.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Same as addRipple but with the borderless attribute, whose ripple can draw past the view's
 * bounds.
 */
fun View.addCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Each call installs a fresh listener object with its own click timestamp; crossinline lets the
 * action be captured inside that object.
 */
inline fun View.clickWithDebounce(debounceTime: Long = 800L, crossinline action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Clicks within debounceTime of the last accepted click are dropped: with 800 ms and a
            // click accepted at 1000, a tap at 1500 is ignored and one at 1900 runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // Set after the action returns and only for accepted clicks, so ignored taps never
            // extend the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.fadeInAndShow(duration: Long = 500) {
    val fadeIn = AlphaAnimation(0f, 1f)
    fadeIn.interpolator = AccelerateInterpolator()
    fadeIn.duration = duration
    fadeIn.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {

        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationStart(animation: Animation) {
            // Made visible when the animation starts, so a hidden view shows while its alpha rises
            // from 0.
            visibility = View.VISIBLE
        }
    })

    startAnimation(fadeIn)
}

fun View.fadeOutAndHide(duration: Long = 500) {
    val fadeOut = AlphaAnimation(1f, 0f)
    fadeOut.interpolator = AccelerateInterpolator()
    fadeOut.duration = duration
    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            // Hidden only once the fade ends, so the view keeps its layout space during the
            // animation.
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationStart(animation: Animation) {

        }
    })
    startAnimation(fadeOut)
}

fun View.applyImeBottomPadding() {
    // The base is saved once, so repeated inset passes add to the original padding and do not
    // stack.
    val initialPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

        view.updatePadding(bottom = initialPadding + bottomInsets)
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
    // Starts a pass, so the padding applies even if insets were dispatched before this listener
    // was set.
    ViewCompat.requestApplyInsets(this)
}

fun View.applyImeOrNavigationBarsBottomPadding() {
    val initialPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        val nvbInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Takes the taller inset. With an 800 px keyboard over a 48 px bar, the padding grows by
        // 800. With the keyboard closed, the ime inset is 0, so the bar's 48 applies.
        val bottomInsets = max(ime.bottom, nvbInsets.bottom)

        view.updatePadding(bottom = initialPadding + bottomInsets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.applyNavigationBarsBottomPadding() {
    val initialPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        view.updatePadding(bottom = initialPadding + bottomInsets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.applyNavigationBarsBottomMargin() {
    // Requires MarginLayoutParams; with any other layout params type this cast throws.
    val initialMargin = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = initialMargin + bottomInsets
        // Reassigning the same params makes the view request a new layout, so the changed margin
        // takes effect.
        view.layoutParams = view.layoutParams
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * The top inset uses the union of status bar and display cutout, so a cutout taller than the
 * status bar decides the top padding.
 */
fun View.applySystemBarsVerticalPadding() {
    val initialTop = paddingTop
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()).top
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        view.updatePadding(top = initialTop + topInsets, bottom = initialBottom + bottomInsets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.applyStatusBarsTopPadding() {
    val initialPadding = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()).top

        view.updatePadding(top = initialPadding + topInsets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.applyStatusBarsTopMargin() {
    val initialMargin = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()).top

        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = initialMargin + topInsets
        view.layoutParams = view.layoutParams
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
