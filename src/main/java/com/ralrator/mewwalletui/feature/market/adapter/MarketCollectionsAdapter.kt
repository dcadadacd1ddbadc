/*
 * Shows a market screen as one list of mixed rows: filters, recent tokens, collection groups,
 * banners and an FAQ. submitComponents replaces the whole shared state (rows, token meta lookup,
 * currency, rate, tab) and redraws everything. getItemViewType picks a row kind per component,
 * onCreateViewHolder builds the matching holder and wires its callbacks, and onBindViewHolder
 * fills it from that shared state. submitRecentTokens, appendGroupListTokens and
 * setGroupListLoading update rows in place, and the attach, detach and recycle hooks drive
 * playback of generic banner holders.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroupItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.SystemComponentType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.databinding.ItemMarketAnthropicBannerBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionBannerBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionFaqBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionFiltersBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionRecentBinding
import com.ralrator.mewwalletui.feature.market.adapter.holder.BannerAnthropicViewHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.BannerViewHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.FaqViewHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.FiltersViewHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder
import com.ralrator.mewwalletui.feature.market.adapter.holder.RecentViewHolder
import com.ralrator.mewwalletui.feature.market.data.CollectionBannerId
import java.math.BigDecimal

class MarketCollectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows after banner filtering; every adapter position indexes into this list.
     */
    private var components: List<MarketCollectionComponent> = emptyList()
    /**
     * Group items refer to tokens by id, and this map resolves those ids to meta. It is rebuilt by
     * submitComponents and extended by appendGroupListTokens.
     */
    private var metaById: MutableMap<String, MarketCollectionMeta> = mutableMapOf()
    /**
     * Kept apart from components and read only when the recent system row is bound.
     */
    private var recentTokens: List<MarketCollectionMeta> = emptyList()
    private var currency: AppCurrency = AppCurrency.USD
    private var exchangeRate: BigDecimal = BigDecimal.ONE
    /**
     * Passed to group holders, and compared with "stocks" by isStocksTab to configure the filters
     * row.
     */
    private var tab: String = "crypto"

    var onTokenClick: ((MarketCollectionMeta) -> Unit)? = null
    /**
     * onCreateViewHolder copies this reference into each group holder when the holder is created,
     * so a later reassignment does not reach holders that already exist.
     */
    var onTokenClickWithContext: ((MarketCollectionMeta, String?, String?, String?, String?) -> Unit)? = null
    var onRecentTokenClick: ((MarketCollectionMeta) -> Unit)? = null
    /**
     * Receives the group, the index of the chosen group item, and that item's tokens resolved
     * through metaById.
     */
    var onShowAllClick: ((
        MarketCollectionComponent.CollectionGroup,
        Int,
        List<MarketCollectionMeta>,
    ) -> Unit)? = null
    /**
     * The second argument is never null, because the group holder's nullable indicator is replaced
     * with an empty string before it is forwarded.
     */
    var onChipSelected: ((
        String,
        String,
        String?,
        String?,
    ) -> Unit)? = null
    var onBannerClick: ((String, String?) -> Unit)? = null
    var onBannerClose: ((String) -> Unit)? = null
    var onNetworkChainSelected: ((Blockchain) -> Unit)? = null
    var onWatchlistClick: (() -> Unit)? = null
    var onFaqItemClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int = components.size

    /**
     * For example, a banner whose id equals the ANTHROPIC id gets its own view type, and any other
     * banner gets the generic one. A system key that fromKey reports as UNKNOWN maps to
     * VIEW_TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val component = components[position]) {
            is MarketCollectionComponent.System -> {
                when (SystemComponentType.fromKey(component.type)) {
                    SystemComponentType.SYSTEM_FILTERS -> VIEW_TYPE_FILTERS
                    SystemComponentType.SYSTEM_RECENT -> VIEW_TYPE_RECENT
                    SystemComponentType.UNKNOWN -> VIEW_TYPE_UNKNOWN
                }
            }
            is MarketCollectionComponent.CollectionGroup -> VIEW_TYPE_GROUP
            is MarketCollectionComponent.Banner -> {
                if (component.banner.bannerId == CollectionBannerId.ANTHROPIC.bannerId) {
                    VIEW_TYPE_BANNER_ANTHROPIC
                } else {
                    VIEW_TYPE_BANNER
                }
            }
            is MarketCollectionComponent.Faq -> VIEW_TYPE_FAQ
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FILTERS -> FiltersViewHolder(
                ItemMarketCollectionFiltersBinding.inflate(inflater, parent, false)
            ).apply {
                // The watchlist and chain callbacks read the adapter fields at click time, so
                // assigning them after holders exist still works.
                this.binding.filterWatchlistButton.setOnClickListener {
                    onWatchlistClick?.invoke()
                }
                this@apply.onChainSelected = { chain ->
                    onNetworkChainSelected?.invoke(chain)
                }
            }
            VIEW_TYPE_RECENT -> RecentViewHolder(
                ItemMarketCollectionRecentBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_GROUP -> GroupViewHolder(
                ItemMarketCollectionGroupBinding.inflate(inflater, parent, false)
            ).apply {
                // Wraps the holder's chip callback so the adapter's current onChipSelected is
                // looked up on each selection.
                this.onChipSelected = { filter, indicator, interval, sort ->
                    this@MarketCollectionsAdapter.onChipSelected?.invoke(
                        filter,
                        indicator.orEmpty(),
                        interval,
                        sort,
                    )
                }
                this.onTokenClickWithContext = this@MarketCollectionsAdapter.onTokenClickWithContext
            }
            VIEW_TYPE_BANNER -> BannerViewHolder(
                ItemMarketCollectionBannerBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_BANNER_ANTHROPIC -> BannerAnthropicViewHolder(
                ItemMarketAnthropicBannerBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_FAQ -> FaqViewHolder(
                ItemMarketCollectionFaqBinding.inflate(inflater, parent, false)
            )
            else -> {
                // Unknown view types get a bare placeholder View, and onBindViewHolder binds
                // nothing into it.
                val empty = View(parent.context)
                object : RecyclerView.ViewHolder(empty) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val component = components[position]) {
            is MarketCollectionComponent.System -> bindSystemComponent(holder, component)
            is MarketCollectionComponent.CollectionGroup -> {
                // The callback is read once into a local, so the null check and the wrapped lambda
                // use the same value.
                val onShowAll = onShowAllClick
                val showAllLambda = onShowAll?.let { callback ->
                    { group: MarketCollectionComponent.CollectionGroup, index: Int ->
                        // Resolve the tokens of the selected group item to their meta entries
                        val item: MarketCollectionGroupItem? = group.group.items.getOrNull(index)
                        // An out-of-range index gives a null item and an empty list, and ids
                        // missing from metaById are dropped. Example: tokens ["a","b","c"] with
                        // only a and c known yield [metaA, metaC].
                        val tokens = item?.tokens?.mapNotNull { metaById[it] } ?: emptyList()
                        callback(group, index, tokens)
                    }
                }
                // This unchecked cast relies on getItemViewType mapping every CollectionGroup to
                // VIEW_TYPE_GROUP; a mismatch would throw ClassCastException.
                val groupHolder = holder as GroupViewHolder
                // The tab is set before bind so that binding sees the current tab.
                groupHolder.tab = tab
                groupHolder.bind(
                    component = component,
                    metaById = metaById,
                    currency = currency,
                    exchangeRate = exchangeRate,
                    onTokenClick = onTokenClick,
                    onShowAllClick = showAllLambda,
                )
            }
            is MarketCollectionComponent.Banner -> {
                // Repeats the id test from getItemViewType so the cast below matches the holder
                // that was created.
                if (component.banner.bannerId == CollectionBannerId.ANTHROPIC.bannerId) {
                    (holder as BannerAnthropicViewHolder).bind(
                        { onBannerClick?.invoke("", component.banner.bannerId) },
                        { onBannerClose?.invoke(component.banner.bannerId) },
                    )
                } else {
                    (holder as BannerViewHolder).bind(
                        banner = component.banner,
                        style = component.banner.styleDescription.orEmpty(),
                        onBannerClick = onBannerClick,
                        onBannerClose = onBannerClose,
                    )
                }
            }
            is MarketCollectionComponent.Faq -> {
                (holder as FaqViewHolder).bind(
                    component = component,
                    onFaqItemClick = onFaqItemClick,
                )
            }
            else -> Unit
        }
    }

    /**
     * Only the generic BannerViewHolder is played, paused and released by these hooks; the
     * ANTHROPIC banner holder is not touched.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BannerViewHolder)?.play()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewHolder)?.pause()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BannerViewHolder)?.release()
        super.onViewRecycled(holder)
    }

    /**
     * Every row is redrawn, since rows can be added, removed or reordered between submits.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitComponents(
        components: List<MarketCollectionComponent>,
        meta: List<MarketCollectionMeta>,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        tab: String,
    ) {
        // Only known banners that were not dismissed are shown
        this.components = components.filter { component ->
            if (component is MarketCollectionComponent.Banner) {
                // A banner is kept only if its id appears among the CollectionBannerId entries and
                // Preferences does not mark it dismissed. Dismissal is read only here, so a banner
                // closed later stays in the list until the next submit.
                val known = CollectionBannerId.entries.map { it.bannerId }.contains(component.banner.bannerId)
                known && !Preferences.main.isCollectionBannerDismissed(component.banner.bannerId)
            } else {
                true
            }
        }
        // For duplicate ids associateBy keeps the last entry. The map is mutable so that
        // appendGroupListTokens can add to it.
        metaById = meta.associateBy { it.id }.toMutableMap()
        this.currency = currency
        this.exchangeRate = exchangeRate
        this.tab = tab
        notifyDataSetChanged()
    }

    fun submitRecentTokens(tokens: List<MarketCollectionMeta>) {
        recentTokens = tokens
        // Only rows holding the recent system component are refreshed; if there is none, the
        // tokens are stored but nothing is redrawn.
        components.forEachIndexed { index, component ->
            if (component is MarketCollectionComponent.System &&
                SystemComponentType.fromKey(component.type) == SystemComponentType.SYSTEM_RECENT
            ) {
                notifyItemChanged(index)
            }
        }
    }

    fun appendGroupListTokens(
        newTokens: List<MarketCollectionMeta>,
        recyclerView: RecyclerView?,
    ) {
        // Meta is added first so that a rebind triggered below can resolve the new ids; an
        // existing id is overwritten.
        newTokens.forEach { metaById[it.id] = it }
        components.forEachIndexed { index, component ->
            if (component is MarketCollectionComponent.CollectionGroup) {
                // A visible group holder gets the tokens appended directly. An off-screen row, or
                // every group row when recyclerView is null, is rebound from metaById instead.
                val holder = recyclerView?.findViewHolderForAdapterPosition(index) as? GroupViewHolder
                if (holder != null) {
                    holder.appendTokens(newTokens)
                } else {
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun setGroupListLoading(
        loading: Boolean,
        recyclerView: RecyclerView?,
    ) {
        // Only visible group holders are updated, and no notify is sent, so off-screen rows and a
        // null recyclerView are left unchanged.
        components.forEachIndexed { index, component ->
            if (component is MarketCollectionComponent.CollectionGroup) {
                (recyclerView?.findViewHolderForAdapterPosition(index) as? GroupViewHolder)?.setListLoading(loading)
            }
        }
    }

    fun resumeBanner(recyclerView: RecyclerView?) {
        // Only the first banner row is resumed. indexOfFirst returns -1 when there is none, which
        // equals RecyclerView.NO_POSITION.
        val position = components.indexOfFirst { it is MarketCollectionComponent.Banner }
        if (position == RecyclerView.NO_POSITION) return
        (recyclerView?.findViewHolderForAdapterPosition(position) as? BannerViewHolder)?.resume()
    }

    private fun bindSystemComponent(
        holder: RecyclerView.ViewHolder,
        component: MarketCollectionComponent.System,
    ) {
        // The safe casts mean a holder of the wrong type is skipped silently rather than throwing.
        when (SystemComponentType.fromKey(component.type)) {
            SystemComponentType.SYSTEM_FILTERS -> {
                (holder as? FiltersViewHolder)?.bind(isStocks = isStocksTab)
            }
            SystemComponentType.SYSTEM_RECENT -> {
                (holder as? RecentViewHolder)?.bind(
                    recentTokens,
                    onRecentTokenClick ?: onTokenClick,
                )
            }
            else -> Unit
        }
    }

    private val isStocksTab: Boolean
        get() = tab == "stocks"

    /**
     * These values only need to be distinct, because getItemViewType and onCreateViewHolder are
     * the only places that read them.
     */
    companion object {
        private const val VIEW_TYPE_FILTERS = 0
        private const val VIEW_TYPE_GROUP = 1
        private const val VIEW_TYPE_BANNER = 2
        private const val VIEW_TYPE_FAQ = 3
        private const val VIEW_TYPE_UNKNOWN = 4
        private const val VIEW_TYPE_RECENT = 5
        private const val VIEW_TYPE_BANNER_ANTHROPIC = 6
    }
}
