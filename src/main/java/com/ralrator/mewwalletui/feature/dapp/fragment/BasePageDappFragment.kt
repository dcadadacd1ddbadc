/*
 * Gives page fragments a list height equal to the display height minus the toolbar margin and a
 * fixed 212dp offset.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.SizingUtils

abstract class BasePageDappFragment<T : ViewBinding> : BaseDappFragment<T>() {

    /**
     * Lazy, so it must first be read after the view exists; the value is then cached for the
     * fragment's lifetime.
     */
    private val extendedListHeight by lazy {
        DisplaySizeHelper.height - SizingUtils.getToolbarMargin(view) -
                resources.getDimensionPixelOffset(R.dimen.dimen_212dp)
    }

    val expandedListHeight: Int
        get() {
            return extendedListHeight
        }
}
