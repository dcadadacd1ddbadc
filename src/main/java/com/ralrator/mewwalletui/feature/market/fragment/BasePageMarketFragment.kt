/*
 * Base class for pages inside the market pager. It combines binding inflation with access to the
 * main activity, and lets the host fragment trigger a page's resume hook from outside.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import androidx.viewbinding.ViewBinding

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.core.ui.fragment.MainActivityFragment
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity

abstract class BasePageMarketFragment<T : ViewBinding> : BaseBindingFragment<T>(), MainActivityFragment {
    /**
     * Both supertypes may supply getMainActivity, so the call names MainActivityFragment
     * explicitly to pick which implementation is used.
     */
    override fun getMainActivity(): MewWalletMainActivity? {
        return super<MainActivityFragment>.getMainActivity()
    }

    /**
     * Public entry point so MainMarketFragment can run the page's onFragmentResume when the host
     * itself resumes.
     */
    fun resumeFragment() {
        onFragmentResume()
    }
}
