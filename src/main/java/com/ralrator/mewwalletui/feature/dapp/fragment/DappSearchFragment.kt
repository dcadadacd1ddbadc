/*
 * Lets the user search dapps by title or enter a URL to open. The view model loads a full dapp
 * list and a recent list. Observers copy them into the two local lists, keeping at most three
 * recent items. Each text change filters the full list, or shows the recent items when the field
 * is empty. A URL-like entry can be opened from the "go" row or the keyboard's done action, both
 * behind a disclaimer sheet. Tapping a list item opens the browser directly, and the scam banner's
 * dismissal is stored in Preferences.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyImeBottomPadding
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentDappSearchBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerCommonDappBottomSheet
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import java.util.Locale

class DappSearchFragment: BaseDappFragment<FragmentDappSearchBinding>(), FavoritesAdapter.Callback {

    companion object {
        fun newInstance() = DappSearchFragment()
    }

    private lateinit var viewModel: DappWebViewViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FavoritesAdapter

    /**
     * Source list for title filtering. It is replaced only when a non-empty list arrives, so a
     * null or empty update keeps the previous contents.
     */
    private val dapps = arrayListOf<DappInfo>()
    /**
     * Holds at most three items, taken from the start of the view model's recent list.
     */
    private val recent = arrayListOf<DappInfo>()

    /**
     * Runs the delayed resume work on the main thread; its pending posts are dropped in
     * onFragmentPause.
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDappSearchBinding {
        return FragmentDappSearchBinding.inflate(inflater, container, attachToParent)
    }

    private fun onDappsDataRetrieved(data: List<DappInfo>?) {
        if(!data.isNullOrEmpty()) {
            dapps.apply {
                clear()
                addAll(data)
            }
        }
    }

    /**
     * Needs adapter to be set, because it calls adapter.setData. On null or empty data nothing
     * changes, and the recent section is not hidden here.
     */
    private fun onRecentDataRetrieved(data: List<DappInfo>?) {
        if (!data.isNullOrEmpty()) {
            recent.apply {
                clear()
                // Keeps only the first three: 5 items give indices 0 to 2, while 2 items are both
                // kept.
                addAll(data.subList(0, if (data.size > 3) 3 else data.size))
            }
            adapter.setData(recent)
            binding?.dappSearchRecent?.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dappModel = ViewModelProvider(this)[DappWebViewViewModel::class.java]
        dappModel.apply {
            observe(getDappInfoData, ::onDappsDataRetrieved)
            observe(getRecentData, ::onRecentDataRetrieved)
        }
        viewModel = dappModel

        showScamBanner()
        setupScamBanner()

        binding?.dappSearchBack?.setOnClickListener { close() }
        binding?.dappSearchClear?.setOnClickListener { binding?.dappSearchEdit?.setText("") }
        binding?.dappSearchClear?.setColorFilter(requireContext().getColor(R.color.neutral_middle))
        binding?.dappSearchChevronRight?.setColorFilter(requireContext().getColor(R.color.neutral_middle))

        binding?.dappSearchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the clear button's setText(""), so visibility of
            // the clear button, recent section, go row and empty state is recomputed each time.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString().trim()

                val isUrl = DappUrlUtil.isUrl(searchText)
                if (isUrl) {
                    binding?.dappSearchGoUrlText?.text = searchText
                    // The listener is replaced on each URL-like change and captures that text, so
                    // the go row opens the latest URL-like entry.
                    binding?.dappSearchGoUrl?.setOnClickListener {
                        openWebView(DappInfo(DappUrlUtil.formatUrl(searchText)))
                    }
                }

                binding?.dappSearchClear?.isVisible = searchText.isNotEmpty()
                // Recent shows only with an empty field and at least one recent item.
                binding?.dappSearchRecent?.isVisible = searchText.isEmpty() && recent.isNotEmpty()

                // Empty field: the list shows the recent items again and the go row and empty
                // state are hidden; the early return skips filtering.
                if(searchText.isEmpty()) {
                    adapter.setData(listOf())
                    binding?.dappSearchGoUrl?.isVisible = false
                    binding?.dappSearchEmpty?.isVisible = false
                    adapter.setData(recent)
                    return
                }

                // Case-insensitive substring match on title, using Locale.US. "uni" matches
                // "Uniswap". A null title becomes "" and never matches, because searchText is
                // non-empty here.
                val filtered = dapps.filter {
                    it.title.orEmpty().lowercase(Locale.US).contains(searchText.lowercase(Locale.US))
                }
                adapter.setData(filtered)

                // The go row appears only when nothing matched and the text looks like a URL; the
                // empty state shows whenever nothing matched.
                binding?.dappSearchGoUrl?.isVisible = filtered.isEmpty() && isUrl
                binding?.dappSearchEmpty?.isVisible = filtered.isEmpty()
            }
        })
        binding?.dappSearchEdit?.imeOptions = EditorInfo.IME_ACTION_DONE

        binding?.dappSearchEdit?.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {

                val text = binding?.dappSearchEdit?.text.toString().trim()
                val url = DappUrlUtil.formatUrl(text)

                // If the formatted URL is empty, false is returned so the done action is not
                // consumed.
                if(url.isNotEmpty()) {
                    openWebView(DappInfo(url))
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        adapter = FavoritesAdapter(requireContext(), this)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.dappSearchList?.layoutManager = layoutManager
        binding?.dappSearchList?.adapter = adapter
        binding?.dappSearchList?.clipToPadding = false
        binding?.dappSearchList?.applyImeBottomPadding()

        // These calls start the loads, whose results arrive through the observers registered
        // above.
        viewModel.getDappRadarItems()
        viewModel.getRecentList()
        viewModel.getDappDenyList()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Setting the status bar colour and showing the keyboard is deferred by 100 ms after
        // resume.
        handler.postDelayed({
            (activity as MewWalletMainActivity?)?.setStatusBarColor(R.color.surface_primary)
            KeyboardUtils.showKeyboard(binding?.dappSearchEdit)
        }, 100)
    }

    override fun onFragmentPause() {
        // Cancels the delayed runnable so the keyboard is not shown after the fragment pauses.
        handler.removeCallbacksAndMessages(null)
        super.onFragmentPause()
    }

    /**
     * List items open the browser directly, without the disclaimer sheet used by openWebView.
     */
    override fun onItemClicked(dappInfo: DappInfo) {
        KeyboardUtils.hideKeyboard(binding?.dappSearchEdit)
        openBrowser(dappInfo)
    }

    override fun onItemRemove(url: String) {
    }

    /**
     * Hides the keyboard and opens the browser only from the disclaimer sheet's callback.
     */
    private fun openWebView(dappInfo: DappInfo) {
        KeyboardUtils.hideKeyboard(binding?.dappSearchEdit)
        DisclaimerCommonDappBottomSheet.newInstance {
            openBrowser(dappInfo)
        }.show(childFragmentManager)
    }

    private fun setupScamBanner() {
        // Dismissing hides the banner and stores that choice, so showScamBanner keeps it hidden on
        // later views.
        binding?.dappSearchScamBanner?.callback = {
            binding?.dappSearchScamBanner?.isVisible = false
            Preferences.main.setScamBannerDisabled()
        }
    }

    private fun showScamBanner() {
        binding?.dappSearchScamBanner?.isVisible = !Preferences.main.isScamBannerDisabled()
    }

    /**
     * Hides the keyboard before the base close runs.
     */
    override fun close() {
        KeyboardUtils.hideKeyboard(binding?.dappSearchEdit)
        super.close()
    }
}
