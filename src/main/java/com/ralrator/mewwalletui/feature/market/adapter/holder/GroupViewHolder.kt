package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroupItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupBinding
import com.ralrator.mewwalletui.feature.market.adapter.MarketPagerAdapter
import com.ralrator.mewwalletui.feature.market.adapter.MarketTokenListAdapter
import com.ralrator.mewwalletui.feature.market.util.RootContent

import java.math.BigDecimal

/**
 * Any component style other than this value, including null, puts the holder in list mode.
 */
private const val STYLE_PAGER = "pager"

class GroupViewHolder(private val binding: ItemMarketCollectionGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val tokenAdapter = MarketTokenListAdapter()
    private val pagerAdapter = MarketPagerAdapter()

    /** Fallback data type when the selected slide has none. */
    var tab: String = ""

    var onChipSelected: ((tab: String, slugType: String?, groupId: String?, slugId: String?) -> Unit)? = null

    private var onTokenClick: ((MarketCollectionMeta) -> Unit)? = null
    var onTokenClickWithContext: ((MarketCollectionMeta, tab: String?, groupId: String?, slugId: String?, slugType: String?) -> Unit)? = null
    private var currentComponent: MarketCollectionComponent.CollectionGroup? = null

    /** Callback for "Show all" link — passes the component and selected slug index. */
    private var onShowAllClick: ((MarketCollectionComponent.CollectionGroup, selectedIndex: Int) -> Unit)? = null

    var isListMode: Boolean = false
        private set

    private val selectedIndex: Int
        get() = binding.collectionGroupChips.selectedIndex

    private var groupItems: List<MarketCollectionGroupItem> = emptyList()
    private var metaById: Map<String, MarketCollectionMeta> = emptyMap()

    /** Tokens appended via infinite scroll — kept across rebinds with the same chip items. */
    private var appendedTokens: MutableList<MarketCollectionMeta> = mutableListOf()
    private var currency: AppCurrency = AppCurrency.USD
    private var exchangeRate: BigDecimal = BigDecimal.ONE

    /**
     * The layout managers and adapters are created once per holder and reused across every bind.
     */
    init {
        binding.collectionGroupItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tokenAdapter
            // Nested scrolling is off, so this list does not scroll by itself; callers use
            // isListNearBottom to detect the end.
            isNestedScrollingEnabled = false
        }
        binding.collectionGroupPager.apply {
            adapter = pagerAdapter
            isNestedScrollingEnabled = false
            isUserInputEnabled = true
        }
    }

    fun bind(
        component: MarketCollectionComponent.CollectionGroup,
        metaById: Map<String, MarketCollectionMeta>,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        onTokenClick: ((MarketCollectionMeta) -> Unit)?,
        onShowAllClick: ((MarketCollectionComponent.CollectionGroup, selectedIndex: Int) -> Unit)? = null,
    ) {
        groupItems = component.group.items
        this.metaById = metaById
        this.currency = currency
        this.exchangeRate = exchangeRate
        // Reset appended tokens only when the chip items change.
        if (currentComponent?.group?.items != component.group.items) {
            appendedTokens = mutableListOf()
        }
        this.onTokenClick = onTokenClick
        this.onShowAllClick = onShowAllClick

        // This must come after the items comparison above; assigning first would compare the items
        // with themselves and never reset appended tokens. On the first bind it is null, so the
        // reset always runs.
        currentComponent = component

        val context = binding.root.context

        // Group title + description (rich text with link markers)
        val group = component.group
        binding.collectionGroupTitle.text = RootContent.CollectionGroupTitle(group.groupId, group.title).text(
            context,
        )
        binding.collectionGroupTitle.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.collectionGroupTitle.visibility = if (!group.title.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.collectionGroupDescription.text = RootContent.CollectionGroupDescription(
            id = group.groupId,
            fallback = group.description,
        ).text(context)
        binding.collectionGroupDescription.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.collectionGroupDescription.visibility =
            if (!group.description.isNullOrBlank()) View.VISIBLE else View.GONE

        // isListMode is recomputed on every bind because a recycled holder may switch between list
        // and pager styles.
        isListMode = component.style != STYLE_PAGER

        // Toggle views based on component style
        binding.collectionGroupItems.visibility = if (isListMode) View.VISIBLE else View.GONE
        // The loading row is hidden on every bind, so callers must call setListLoading again after
        // a rebind.
        binding.collectionGroupItemsLoading.visibility = View.GONE
        binding.collectionGroupPagerHost.visibility = if (isListMode) View.GONE else View.VISIBLE
        binding.collectionGroupShowAll.visibility = if (isListMode) View.GONE else View.VISIBLE

        // "Show all" link for pager mode
        if (!isListMode) {
            binding.collectionGroupShowAll.setOnClickListener {
                // The component and callback are read when the click happens, not when the
                // listener is set, so clicks after a rebind use the latest data.
                val comp = currentComponent ?: return@setOnClickListener
                onShowAllClick?.invoke(comp, selectedIndex)
            }
            // Keep one neighbouring page preloaded and fade pages away from the center.
            binding.collectionGroupPager.offscreenPageLimit = 1
            // Example: the centered page (position 0) has alpha 1, and neighbours at position 1 or
            // -1 have alpha 0.4.
            binding.collectionGroupPager.setPageTransformer { page, position ->
                page.alpha = 1f - 0.6f * kotlin.math.abs(position)
            }
        }

        binding.collectionGroupChips.setChips(
            groupItems.map { it.slug?.title ?: it.title.orEmpty() },
        )
        binding.collectionGroupChips.onChipSelected = chips@{ index ->
            // New chip = fresh content. Drop any stacked pages by the previous chip.
            appendedTokens = mutableListOf()
            if (isListMode) showListTokensForIndex(index) else showPagerTokensForIndex(index)

            // Notify the listener about the selected tab
            val item = groupItems.getOrNull(index) ?: return@chips
            val tab = item.dataType ?: this@GroupViewHolder.tab
            onChipSelected?.invoke(tab, item.type, currentComponent?.group?.groupId, item.slug?.slugId)
        }

        // The selection is read back from the chip view after setChips. An out-of-range index
        // leaves the adapter showing its previous tokens.
        if (isListMode) showListTokensForIndex(selectedIndex) else showPagerTokensForIndex(selectedIndex)
    }

    private fun handleListTokenClick(item: MarketCollectionGroupItem, token: MarketCollectionMeta) {
        onTokenClick?.invoke(token)
        // Both callbacks fire, plain one first. dataType is passed as is, possibly null, without
        // the tab fallback used by currentDataType.
        onTokenClickWithContext?.invoke(token, item.dataType, currentComponent?.group?.groupId, item.slug?.slugId, item.type)
    }

    private fun handlePagerTokenClick(item: MarketCollectionGroupItem, token: MarketCollectionMeta) {
        onTokenClick?.invoke(token)
        onTokenClickWithContext?.invoke(token, item.dataType, currentComponent?.group?.groupId, item.slug?.slugId, item.type)
    }

    private fun showListTokensForIndex(index: Int) {
        val item = groupItems.getOrNull(index) ?: return
        // Token ids missing from metaById are skipped.
        val baseTokens = item.tokens.mapNotNull { metaById[it] }
        // Merge: deduplicate appended tokens that already exist in base list
        val baseIds = baseTokens.map { it.id }.toHashSet()
        val uniqueAppended = appendedTokens.filterNot { it.id in baseIds }
        // Appended tokens go last and the base copy wins on overlap. Example: base [a, b],
        // appended [b, c] gives [a, b, c].
        val allTokens = baseTokens + uniqueAppended

        tokenAdapter.currency = currency
        tokenAdapter.exchangeRate = exchangeRate
        // The click handler is replaced on every refresh so it carries the currently selected
        // item.
        tokenAdapter.onTokenClick = { token -> handleListTokenClick(item, token) }
        tokenAdapter.submitTokens(allTokens)
    }

    /** Append tokens for infinity scroll (deduplicated). */
    fun appendTokens(newTokens: List<MarketCollectionMeta>) {
        // Appends are ignored in pager mode, so appendedTokens stays empty there.
        if (!isListMode) return
        val existingIds = appendedTokens.map { it.id }.toHashSet()
        // New tokens are only checked against earlier appends; overlap with the base list is
        // removed when merging.
        appendedTokens.addAll(newTokens.filterNot { it.id in existingIds })
        showListTokensForIndex(selectedIndex)
    }

    /** DataType of the currently selected slide, or [tab] when it has none. */
    fun currentDataType(): String = groupItems.getOrNull(selectedIndex)?.dataType ?: tab

    /** Type of the currently selected slide. */
    fun currentSlugType(): String? = groupItems.getOrNull(selectedIndex)?.type

    /** True when the items list is in infinite-scroll mode and the visible page covers the last item. */
    fun isListNearBottom(): Boolean {
        if (!isListMode) return false
        val lm = binding.collectionGroupItems.layoutManager as? LinearLayoutManager ?: return false
        val lastVisible = lm.findLastVisibleItemPosition()
        val total = tokenAdapter.itemCount
        // Only trigger when last visible is the absolute last adapter item.
        return total > 0 && lastVisible >= total - 1
    }

    /** Toggle the loading spinner row at the bottom of the items list. */
    fun setListLoading(loading: Boolean) {
        if (!isListMode) return
        binding.collectionGroupItemsLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showPagerTokensForIndex(index: Int) {
        val item = groupItems.getOrNull(index) ?: return
        val pageTokens = item.tokens.mapNotNull { metaById[it] }

        pagerAdapter.currency = currency
        pagerAdapter.exchangeRate = exchangeRate
        pagerAdapter.onTokenClick = { token -> handlePagerTokenClick(item, token) }
        pagerAdapter.submitTokens(pageTokens)
        // Reset to the first page.
        binding.collectionGroupPager.setCurrentItem(0, false)
    }
}
