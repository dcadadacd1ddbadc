/*
 * Shows and hides the soft keyboard through the InputMethodManager system service. Every method
 * returns without effect when the activity, view or service is null.
 */
package com.ralrator.mewwalletui.core.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // Hiding needs a window token from some view, so the decor view stands in when nothing has
        // focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        // Focus is cleared first, so the view no longer holds focus once the keyboard is hidden.
        view.clearFocus()
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showKeyboard(view: View?, delay: Long = 0L) {
        view ?: return
        // The request is posted even with the default delay of 0, so it runs on a later pass of
        // the view's message queue, not during this call.
        view.postDelayed({
            view.requestFocus()
            inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }

    /** Hides the keyboard for [view], or for the focused view of [activity] when [view] is null. */
    @JvmStatic
    fun hideSoftKeyboardFor(activity: Activity?, view: View?) {
        activity ?: return
        // An explicit view is preferred over the focused view, and the focused view over the decor
        // view.
        val target = view ?: activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(activity: Activity?, view: View?) {
        activity ?: return
        view ?: return
        // Unlike showKeyboard, this runs immediately instead of being posted.
        view.requestFocus()
        inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
