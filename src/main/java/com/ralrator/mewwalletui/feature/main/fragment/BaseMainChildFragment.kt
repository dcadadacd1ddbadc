/*
 * Base class for child fragments hosted by MainParentFragment. The parent cast throws if the host
 * is absent or of another type. Subclasses supply a tag and may override the selection hook and
 * the root-screen flag.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.core.ui.fragment.MainActivityFragment

abstract class BaseMainChildFragment<T : ViewBinding> : BaseBindingFragment<T>(), MainActivityFragment {

    val parent: MainParentFragment
        get() = parentFragment as MainParentFragment

    abstract val fragmentTag: String

    open fun onFragmentSelected() {

    }

    open val isOnRootScreen: Boolean
        get() = true
}
