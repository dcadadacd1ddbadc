/*
 * Builds the education screen: click handlers that open web pages or a comics flow, a horizontal
 * safety-tips pager showing partial pages, and a vertical list. For comics, a click logs an
 * analytics event, clears any old COMICS value, registers a one-shot observer for the result and
 * then pushes ComicsFragment; when the result arrives this fragment closes itself and re-posts it
 * under the EDUCATION event. Every view is reached through safe calls, so a null binding skips
 * that setup.
 */
package com.ralrator.mewwalletui.feature.education.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppLanguage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentEducationCenterBinding
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.education.adapter.EducationCenterAdapter
import com.ralrator.mewwalletui.feature.education.adapter.EducationCenterSafetyTipsAdapter
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.main.activity.WebViewActivity

class EducationCenterFragment : BaseBindingActivityFragment<FragmentEducationCenterBinding>() {

    private lateinit var viewModel: AnalyticsViewModel
    private lateinit var adapter: EducationCenterAdapter

    companion object {

        fun newInstance(): EducationCenterFragment {
            return EducationCenterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MewLog.d("EducationCenterFragment", "onViewCreated")
        // The analytics view model is scoped to this fragment.
        viewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        binding?.educationCenterMewtopia?.clickWithDebounce {
            val url = "https://www.comics.example/"
            startActivity(WebViewActivity.createIntent(requireContext(), url))
        }
        binding?.educationCenterKnowledgeBase?.clickWithDebounce {
            // Russian app language gets a fixed localized page; any other language uses the URL
            // from string resources.
            val url = if (Preferences.persistent.appLanguage == AppLanguage.RUSSIAN) {
                "https://kb.wallet.example/ru/"
            } else {
                getString(R.string.education_center_knowledge_base_url)
            }
            startActivity(WebViewActivity.createIntent(requireContext(), url))
        }
        binding?.educationCenterComics?.setOnClickListener {
            // The analytics event is sent only while the fragment is attached to a context.
            context?.let {
                viewModel.submitEvent(it, AnalyticsEvent.Id.COMIC_EDUCATION_CLICKED)
            }
            // Order matters: the old COMICS value is removed, the one-shot observer is attached,
            // and only then is the comics screen added, so the result it posts reaches
            // onComicsResult.
            appViewModel?.remove(AppViewModel.Event.COMICS)
            appViewModel?.observeSingle(this, AppViewModel.Event.COMICS, ::onComicsResult)
            // The flag passed on is whether any wallet addresses are stored.
            addFragment(ComicsFragment.newInstance(Preferences.wallet.fullAddresses.isNotEmpty()))
        }

        // Turning off clipping lets neighbouring pages draw into the side padding, so parts of
        // adjacent tips show beside the current one.
        binding?.educationCenterSafetyTipsPager?.clipToPadding = false
        val sidePadding = resources.getDimension(R.dimen.dimen_20dp).toInt()
        binding?.educationCenterSafetyTipsPager?.setPadding(
            sidePadding,
            0,
            sidePadding,
            0
        )

        // Gap in pixels between consecutive pages.
        binding?.educationCenterSafetyTipsPager?.pageMargin = resources.getDimension(R.dimen.dimen_8dp).toInt()
        val tipsAdapter = EducationCenterSafetyTipsAdapter(requireContext())
        binding?.educationCenterSafetyTipsPager?.adapter = tipsAdapter

        binding?.educationCenterList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = EducationCenterAdapter(requireContext())
        binding?.educationCenterList?.adapter = adapter
        // The list does not take part in nested scrolling with its parents.
        binding?.educationCenterList?.isNestedScrollingEnabled = false
        binding?.educationCenterList?.setHasFixedSize(false)
    }

    private fun onComicsResult(result: ComicsFragment.Result) {
        // Closes this screen before forwarding the comics result to whoever observes EDUCATION.
        close()
        appViewModel?.postValue(AppViewModel.Event.EDUCATION, result)
    }

    /**
     * Inflates the generated binding for this fragment's layout.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentEducationCenterBinding {
        return FragmentEducationCenterBinding.inflate(inflater, container, attachToRoot)
    }
}
