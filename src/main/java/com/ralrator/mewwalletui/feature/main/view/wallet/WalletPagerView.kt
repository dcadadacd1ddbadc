/*
 * Shows wallet cards in a horizontally paged carousel, with a row of dot tabs (plus a trailing "+"
 * tab) that scrolls to follow the selection, and passes each card event on to one external
 * callback. Init wires the adapter into the ViewPager2, links the tabs with TabLayoutMediator,
 * sizes the pager from MainWalletCardSizeHelper and installs a transformer that pulls neighbouring
 * cards inward. setData hands accounts to the adapter and reapplies the transform after layout,
 * while updateVisibleViews pushes balance data to the cards already bound. Card events received
 * before setCallback are dropped.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ViewWalletPagerBinding
import com.ralrator.mewwalletui.feature.main.adapter.WalletPagerAdapter
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper

class WalletPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CreateWalletCardView.Callback,
    WalletCardView.Callback {

    interface Callback : CreateWalletCardView.Callback, WalletCardView.Callback {
        fun onManageAccountsClick()
    }

    /**
     * Stays null until setCallback runs, so every forwarding override below silently does nothing
     * before then.
     */
    private var callback: Callback? = null

    private val binding = ViewWalletPagerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This view is passed as both the create-card and the wallet-card callback, so all card events
     * come back through the overrides below.
     */
    private val adapter = WalletPagerAdapter(this, this)

    private val colorTabsPlus: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.main_wallet_wallets_pager_plus_selector)

    init {
        // Must run first, because the pager height and the page transformer later in this block
        // read the helper's height and sideMargin.
        MainWalletCardSizeHelper.init(context)
        binding.walletPager.adapter = adapter
        TabLayoutMediator(
            binding.walletPagerTabs, binding.walletPager
        ) { tab: TabLayout.Tab, position: Int ->
            if (isAddAccountEnabled() && adapter.itemCount - 1 == position) {
                tab.customView = createTabsPlusTextView()
            } else {
                tab.customView = createTabsDotImageView()
            }
        }.attach()
        binding.walletPagerTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@WalletPagerView.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Stub
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Stub
            }
        })

        val offset = resources.getDimension(R.dimen.dimen_12dp).toInt()

        val params = binding.walletPager.layoutParams
        // Height is the card height plus 12dp. If layoutParams is null, the safe call leaves the
        // height unchanged.
        params?.height = MainWalletCardSizeHelper.height.toInt() + offset
        binding.walletPager.layoutParams = params
        binding.walletPager.clipToPadding = false
        binding.walletPager.offscreenPageLimit = 1
        binding.walletPager.isNestedScrollingEnabled = false
        // With no item animator, data updates rebind pages in place without change animations.
        getPagerRecyclerView().itemAnimator = null
        getPagerRecyclerView().isNestedScrollingEnabled = false
        setPageTransformer(binding.walletPager)
        binding.walletPagerTabsManage.clickWithDebounce {
            callback?.onManageAccountsClick()
        }
    }

    private fun createTabsDotImageView() = ImageView(context).apply {
        setImageResource(R.drawable.main_wallet_wallets_pager_dot_selector)
    }

    private fun createTabsPlusTextView() = TextView(context).apply {
        text = "+"
        includeFontPadding = false
        setTextColor(colorTabsPlus)
        // The size is given in dip, so it does not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }

    // ViewPager2 hosts its pages in an internal RecyclerView as the first child
    private fun getPagerRecyclerView(): RecyclerView = binding.walletPager.getChildAt(0) as RecyclerView

    /**
     * Scrolls the tab strip only when it is wider than its scroll container, bringing the selected
     * tab toward the middle. For example, a scroll width of 300, a strip width of 600 and 10 tabs
     * give oneTabWidth 60 and center 150. Tab 4 passes the check (60*5 = 300 > 150) and scrolls to
     * 240-150 = 90. Tab 1 fails it (120 ≤ 150) and does not scroll.
     */
    private fun onTabSelected(tab: TabLayout.Tab) {
        val scrollWidth = binding.walletPagerTabsScroll.width
        val width = binding.walletPagerTabs.width
        if (width > scrollWidth) {
            val center = scrollWidth / 2
            val oneTabWidth = width / binding.walletPagerTabs.tabCount
            if (oneTabWidth * (tab.position + 1) > center) {
                binding.walletPagerTabsScroll.smoothScrollTo((oneTabWidth * tab.position) - center, 0)
            }
        }
    }

    private fun setPageTransformer(pager: ViewPager2) {
        val pageMargin = pager.resources.getDimension(R.dimen.dimen_20dp)
        // The shift is twice the card side margin minus the 20dp page gap, plus a further 12dp
        // added below.
        val pageOffset = MainWalletCardSizeHelper.sideMargin * 2 - pageMargin
        val offsetPx = pager.resources.getDimension(R.dimen.dimen_12dp)

        // With k = pageOffset + offsetPx, the neighbour at position -1 moves right by k and the
        // one at +1 moves left by k, so the side cards peek into view.
        binding.walletPager.setPageTransformer { page, position ->
            val offset = (-(pageOffset + offsetPx) * position)
            when {
                position < -1.0f -> {
                    page.translationX = -offset
                }
                position <= 1.0f -> {
                    page.translationX = offset
                }
                else -> {
                    page.translationX = offset
                }
            }
        }
    }

    /**
     * Only a page that already exists and is a WalletCardView gets bound. Missing pages and
     * create-wallet pages are skipped.
     */
    fun bindToRendererService(position: Int) {
        val view = WalletPagerAdapter.getView(binding.walletPager, position)
        if (view != null && view is WalletCardView) {
            view.bindToRendererService()
        }
    }

    fun getAddresses() = adapter.getAddresses()

    fun getBalances() = adapter.getBalances()

    fun getCurrentItem() = binding.walletPager.currentItem

    fun getItem(index: Int) = adapter.getItem(index)

    fun getItemCount() = adapter.itemCount

    fun getPositionByAddress(address: Address): Int? = adapter.getPositionByAddress(address)

    fun isAddAccountEnabled() = adapter.isAddAccountEnabled()

    override fun onAddAccountClick() {
        callback?.onAddAccountClick()
    }

    override fun onCardClick(data: ExtBalanceInfo?, position: Int) {
        callback?.onCardClick(data, position)
    }

    override fun onCreateWalletClick() {
        callback?.onCreateWalletClick()
    }

    override fun onImportWatchOnlyClick() {
        callback?.onImportWatchOnlyClick()
    }

    override fun onReceiveClick(position: Int) {
        callback?.onReceiveClick(position)
    }

    override fun onRestoreClick() {
        callback?.onRestoreClick()
    }

    override fun onSendClick(data: ExtBalanceInfo?) {
        callback?.onSendClick(data)
    }

    override fun onWatchOnlyClick() {
        callback?.onWatchOnlyClick()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setCurrentItem(position: Int) {
        // Scrolls to the page with animation rather than jumping.
        binding.walletPager.setCurrentItem(position, true)
    }

    fun setData(data: List<EntityAccount>) {
        // Hides the whole tab row when there are no accounts.
        binding.walletPagerTabsContainer.isVisible = data.isNotEmpty()
        adapter.setData(data, binding.walletPager)
        // Posting defers requestTransform until after the pager lays out the new pages, so the
        // transformer offsets are applied to them too.
        binding.walletPager.post {
            binding.walletPager.requestTransform()
        }
    }

    fun updateVisibleViews(data: List<ExtBalanceInfo>) {
        adapter.updateVisibleViews(data, binding.walletPager)
    }
}
