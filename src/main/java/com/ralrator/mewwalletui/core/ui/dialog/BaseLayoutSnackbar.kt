/*
 * A base for snackbars with a custom layout, built on Material's transient bottom bar. show()
 * finds a host parent, has the subclass inflate its binding there, calls onViewCreated, then wraps
 * the binding root in a CustomSnackbar. The bar's content animates in and out by vertical scale,
 * and its show/dismiss callbacks are forwarded to onShow and onDismiss. Subclasses shape the bar
 * through duration, background, width and gravity hooks, all of which are read during show.
 * binding and customSnackbar hold only the most recently shown bar, so dismiss() acts on that one.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import androidx.core.view.ViewCompat
import androidx.appcompat.content.res.AppCompatResources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.ralrator.mewwalletui.R

abstract class BaseLayoutSnackbar<T : ViewBinding> {

    /**
     * Defaults to indefinite, so the bar stays until it is dismissed unless a subclass changes
     * this.
     */
    @Duration
    open var duration: Int = Snackbar.LENGTH_INDEFINITE

    @DrawableRes
    open fun getSnackbarBackground(): Int = R.drawable.rectangle_background_white

    open fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getGravity(): Int = Gravity.BOTTOM

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T

    /**
     * Null until show() runs, and replaced on each call to show().
     */
    var binding: T? = null

    /**
     * Throws IllegalStateException if called before show() has inflated the binding.
     */
    fun requireBinding(): T = checkNotNull(binding) { "Binding must not be null." }

    abstract fun onViewCreated()

    open fun onShow() {}

    open fun onDismiss(event: Int) {}

    private var customSnackbar: CustomSnackbar? = null

    fun show(parentView: View) {
        val parent = findSuitableParent(parentView)
        val inflater = LayoutInflater.from(parentView.context)
        // The parent is passed without attaching, so layout params resolve against it while the
        // bar adds the content itself.
        binding = inflate(inflater, parent, false)
        // Runs before the bar is built, so the subclass can fill in its views first.
        onViewCreated()
        val content = requireBinding().root
        val contentViewCallback = CustomSnackbarContentViewCallback(content)
        val snackbar = CustomSnackbar(parent, content, contentViewCallback)
        customSnackbar = snackbar

        // Bound method references call this instance's overrides of onShow and onDismiss.
        val baseCallback = CustomSnackbarBaseCallback(::onShow, ::onDismiss)
        snackbar.addCallback(baseCallback)
        // Clears the bar's own padding so the custom content reaches the edges of its background.
        snackbar.view.setPadding(0, 0, 0, 0)
        val layoutParams = snackbar.view.layoutParams
        layoutParams.width = getLayoutWidth()
        // Gravity is set only for Coordinator or Frame layout params; any other type keeps just
        // the width change.
        when (layoutParams) {
            is CoordinatorLayout.LayoutParams -> layoutParams.gravity = getGravity()
            is FrameLayout.LayoutParams -> layoutParams.gravity = getGravity()
        }
        snackbar.view.layoutParams = layoutParams
        snackbar.view.background = AppCompatResources.getDrawable(parentView.context, getSnackbarBackground())
        snackbar.setDuration(duration)
        snackbar.show()
    }

    /**
     * Does nothing if show() has never been called.
     */
    fun dismiss() = customSnackbar?.dismiss()

    // Walks up from the view to the nearest CoordinatorLayout or content frame to host the snackbar.
    private fun findSuitableParent(view: View): ViewGroup {
        var fallback: ViewGroup? = null
        var current: View? = view
        // Example: a view inside a plain FrameLayout inside the content frame stores the inner
        // frame as fallback, then stops at the content frame and returns it.
        do {
            if (current is CoordinatorLayout) break
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) break
                fallback = current
            }
            // The walk ends when the parent is not a View, such as the window root.
            current = current?.run { parent as? View }
        } while (current != null)
        // When the walk runs off the top, current is null, so the highest plain FrameLayout seen
        // is used, or else the root view.
        return current as? ViewGroup ?: fallback ?: view.rootView as ViewGroup
    }

    class CustomSnackbar(parent: ViewGroup, content: View, callback: CustomSnackbarContentViewCallback) :
        BaseTransientBottomBar<CustomSnackbar>(parent, content, callback)

    class CustomSnackbarContentViewCallback(private val content: View) : ContentViewCallback {
        /**
         * The content starts at zero height scale and grows to full size after the bar's delay,
         * over its duration.
         */
        override fun animateContentIn(delay: Int, duration: Int) {
            content.scaleY = 0f
            with(ViewCompat.animate(content)) {
                scaleY(1f)
                setDuration(duration.toLong())
                setStartDelay(delay.toLong())
            }
        }

        /**
         * The reverse of animateContentIn, shrinking the content to zero height scale.
         */
        override fun animateContentOut(delay: Int, duration: Int) {
            content.scaleY = 1f
            with(ViewCompat.animate(content)) {
                scaleY(0f)
                setDuration(duration.toLong())
                setStartDelay(delay.toLong())
            }
        }
    }

    class CustomSnackbarBaseCallback(
        private val onShow: () -> Unit,
        private val onDismiss: (Int) -> Unit
    ) : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
        override fun onShown(transientBottomBar: CustomSnackbar) {
            super.onShown(transientBottomBar)
            onShow.invoke()
        }

        /**
         * The subclass hook runs before the base callback finishes the dismissal.
         */
        override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
            onDismiss.invoke(event)
            super.onDismissed(transientBottomBar, event)
        }
    }
}
