/*
 * Dialog base that records screen traces and start timing with a BaseActivity host. It shows
 * itself under a tag taken from its class name unless a subclass overrides getFragmentTag. It
 * themes inflaters by the persisted blockchain.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.getTheme
import com.ralrator.mewwalletui.core.ui.activity.BaseActivity
import com.ralrator.mewwalletui.core.util.perfomance.FragmentStartMeasurer

abstract class BaseDialog : DialogFragment(), ResultantDialog {

    private val baseActivity get() = activity as? BaseActivity
    private val fragmentStartMeasurer = FragmentStartMeasurer()

    /**
     * Forwards to getFragmentTag, so overriding either one changes the tag that show passes on.
     */
    internal open val fragmentTag: String
        get() = getFragmentTag()

    open fun getFragmentTag(): String = javaClass.name

    /**
     * The theme is chosen from the blockchain read at call time, so a later blockchain change
     * needs a fresh inflater.
     */
    fun getThemedInflater(inflater: LayoutInflater): LayoutInflater {
        val contextThemeWrapper = ContextThemeWrapper(activity, Preferences.persistent.blockchain.getTheme())
        return inflater.cloneInContext(contextThemeWrapper)
    }

    /**
     * A trace is started here and sent in onDetach before super; a host that is not a BaseActivity
     * skips both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.getScreenTrace()?.recordScreenTrace(this)
        fragmentStartMeasurer.onFragmentAttach()
    }

    override fun onDetach() {
        baseActivity?.getScreenTrace()?.sendScreenTrace(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentStartMeasurer.onFragmentViewCreated(view)
    }

    override fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, fragmentTag)
    }

}
