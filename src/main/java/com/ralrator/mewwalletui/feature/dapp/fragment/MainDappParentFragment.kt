/*
 * Hosts the dapp tab's own navigation stack: a FragmentTransactor over a child container, seeded
 * with the main dapp screen and then pushed, popped or reset to its first entry in response to
 * AppViewModel events. Back presses go first to the top child screen, and the stack is popped only
 * if that screen does not handle them. Host pause and resume are passed on to the transactor. The
 * transactor exists only after onViewCreated, so the members that use it rely on the view having
 * been created.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.ui.fragment.BaseFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentMainDappParentBinding
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment

class MainDappParentFragment : BaseMainChildFragment<FragmentMainDappParentBinding>() {
    /**
     * Assigned in onViewCreated. isOnRootScreen checks isInitialized because it can be queried
     * before then.
     */
    lateinit var fragmentTransactor: FragmentTransactor

    companion object {
        fun newInstance(): MainDappParentFragment {
            return MainDappParentFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentMainDappParentBinding {
        return FragmentMainDappParentBinding.inflate(inflater, container, attachToRoot)
    }

    override val fragmentTag: String get() {
        return "MainDappParentFragment"
    }

    fun goToCreateWallet() {
        parent.goToCreateWallet()
    }

    override val isOnRootScreen: Boolean get() {
        return !::fragmentTransactor.isInitialized || fragmentTransactor.count == 0
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = fragmentTransactor.current
        // Handles back only when the stack has entries and the top is a BaseFragment. It returns
        // true whether the child consumed the press or was popped, so the parent never also acts
        // on it.
        if (fragmentTransactor.count > 0 && currentFragment is BaseFragment) {
            if (!currentFragment.onBackPressed()) {
                fragmentTransactor.pop()
            }
            return true
        }
        return super.onBackPressed()
    }

    override fun onFragmentPause() {
        MewLog.d("MainDappParentFragment", "onFragmentPause")
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        MewLog.d("MainDappParentFragment", "onFragmentResume")
    }

    override fun onFragmentSelected() {
        MewLog.d("MainDappParentFragment", "onFragmentSelected")
        // Does nothing when appViewModel is null.
        appViewModel?.postValue(AppViewModel.Event.DAPP_ON_FRAGMENT_SELECTED)
    }

    override fun onPause() {
        // The transactor is paused before the base pause runs, and on resume it restarts only
        // after the base resume has run.
        fragmentTransactor.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentTransactor.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MewLog.d("MainDappParentFragment", "onViewCreated")

        fragmentTransactor = FragmentTransactor(
            R.id.main_dapp_fragments_container,
            childFragmentManager
        ).apply {
            // Both listeners cast to BaseFragment, so every fragment placed in this container is
            // assumed to be one.
            setOnFragmentChangedListeners(
                {
                    (it as BaseFragment).callOnFragmentPause()
                },
                {
                    (it as BaseFragment).callOnFragmentResume()
                }
            )
        }

        // Tells the enclosing MainParentFragment that the tab's stack changed. This is skipped
        // when the parent is some other type.
        childFragmentManager.addOnBackStackChangedListener {
            (parentFragment as? MainParentFragment)?.onTabStackChanged()
        }

        // The starting screen replaces the container contents without animation.
        fragmentTransactor.replace(MainDappFragment.newInstance(), FragmentTransactor.Animate.NONE)

        appViewModel?.observe<Any?>(this, AppViewModel.Event.DAPP_CLOSE) {
            fragmentTransactor.pop()
        }

        appViewModel?.observe<Any?>(this, AppViewModel.Event.DAPP_CLOSE_TO_FIRST) {
            fragmentTransactor.popToFirst()
        }

        // The event payload is cast straight to DappInfo, so posters of DAPP_OPEN_URL must send
        // one.
        appViewModel?.observe<Any?>(this, AppViewModel.Event.DAPP_OPEN_URL) { data ->
            openDappWebView(data as DappInfo)
        }

        appViewModel?.observe<Any?>(this, AppViewModel.Event.DAPP_OPEN_SEARCH) {
            openFragment(DappSearchFragment.newInstance(), FragmentTransactor.Animate.FADE)
        }

        appViewModel?.observe<Any?>(this, AppViewModel.Event.DAPP_GO_TO_CREATE_WALLET) {
            goToCreateWallet()
        }

        callOnFragmentResume(false)
    }

    private fun openDappWebView(info: DappInfo) {
        val webViewFragment = DappWebViewFragment.newInstance(info)
        // The web view hands back a bundle holding a single String URL. A non-null URL is
        // re-posted as DAPP_OPEN_URL, which the observer above turns into another web view. A null
        // URL ends the callback without posting.
        fragmentTransactor.setResultCallback(this, webViewFragment) { bundle ->
            val url = bundle.getSingle<String?>()
            appViewModel?.postValue(AppViewModel.Event.DAPP_OPEN_URL, DappInfo(url ?: return@setResultCallback))
        }
        fragmentTransactor.add(webViewFragment)
    }

    /**
     * Pushes on top of the current screen, sliding vertically unless told otherwise.
     */
    fun openFragment(
        fragment: Fragment,
        animate: FragmentTransactor.Animate = FragmentTransactor.Animate.VERTICAL
    ) {
        fragmentTransactor.add(fragment, animate)
    }

}
