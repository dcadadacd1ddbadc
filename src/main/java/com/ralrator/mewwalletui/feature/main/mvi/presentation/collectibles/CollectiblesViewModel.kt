/*
 * Drives the collectibles list screen for one wallet address. A flow from the observe use case
 * fills a local cache, and each emission becomes a Loading, Empty or Content mutation that the
 * reducer folds into screen state. Sorting and expanding the favorites or hidden sections rebuild
 * the list items from that cache through the mapper, using the flag values being set.
 * Pull-to-refresh runs the refresh use case in a single job. Item clicks look up the cached asset
 * and emit a navigation event.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.view.NftCollectionMenu
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveCollectiblesUseCase
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshCollectiblesUseCase
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainEvent
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper.CollectiblesUiMapper
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The address comes from the assisted factory at creation, and every use case call and navigation
 * event uses it.
 */
class CollectiblesViewModel @AssistedInject constructor(
    private val eventBus: GlobalEventBus,
    private val observeCollectibles: ObserveCollectiblesUseCase,
    private val refreshCollectiblesUseCase: RefreshCollectiblesUseCase,
    private val mapper: CollectiblesUiMapper,
    private val reducer: CollectiblesReducer,
    private val analyticsRepository: AnalyticsRepository,
    @Assisted private val address: String,
) : StatefulViewModel<CollectiblesScreenState, UiEvent>(
    initialState = CollectiblesScreenState(),
    globalEventBus = eventBus,
) {
    /**
     * Holds the running refresh so that a second pull while one is active is ignored; it is
     * cleared when the refresh finishes.
     */
    private var refreshJob: Job? = null
    /**
     * Holds the last non-null assets from the observed flow. The mapper and the item lookup both
     * read it, so it must be set before items are built.
     */
    private var collectiblesCache: List<CachedNftAsset> = emptyList()

    init {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.GENERAL_SCREEN_SHOWN,
            Pair("screen", "Wallet-NFTList"),
        )
        // Observation starts on creation, so the Loading mutation is applied as soon as the view
        // model exists.
        observeCollectibles()
    }

    private fun applyMutation(mutation: CollectiblesMutation) {
        // The reducer derives the new state from the state read here, and updateState then
        // replaces the state with that result.
        val newState = reducer.reduce(state, mutation)
        updateState { newState }
    }

    /**
     * Reads the sort and expansion flags from the current state, so it only fits places where
     * those flags are not being changed in the same update.
     */
    private fun buildItems(): List<CollectiblesListItem> =
        mapper.map(
            collectibles = collectiblesCache,
            sort = state.sort,
            favoritesExpanded = state.favoritesExpanded,
            hiddenExpanded = state.hiddenExpanded,
        )

    /**
     * Takes the flags as arguments because inside an updateState copy the values being written are
     * not yet in state. Passing the toggled value keeps the items in step with the new flags.
     */
    private fun buildItemsForState(
        favoritesExpanded: Boolean,
        hiddenExpanded: Boolean,
        sort: CollectiblesSort,
    ): List<CollectiblesListItem> =
        mapper.map(
            collectibles = collectiblesCache,
            sort = sort,
            favoritesExpanded = favoritesExpanded,
            hiddenExpanded = hiddenExpanded,
        )

    private fun observeCollectibles() {
        observeCollectibles(address)
            .map { collectibles ->
                collectiblesCache = collectibles.filterNotNull()
                // An empty emission maps to Empty. Any other emission goes through the mapper with
                // the current sort and expansion flags.
                if (collectibles.isEmpty()) {
                    CollectiblesMutation.Empty
                } else {
                    CollectiblesMutation.Content(buildItems())
                }
            }
            .onStart { emit(CollectiblesMutation.Loading) }
            .onEach { mutation -> applyMutation(mutation) }
            .launchIn(viewModelScope)
    }

    private fun refreshCollectibles(pullToRefresh: Boolean = false) {
        // A pull while the previous refresh is still active is dropped instead of starting a
        // parallel request.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            // Only a pull shows the refreshing state; the default path refreshes without it.
            if (pullToRefresh) applyMutation(CollectiblesMutation.Refreshing)
            try {
                refreshCollectiblesUseCase(address)
            } catch (e: Exception) {
                // Failures are logged and swallowed, so an error does not escape the coroutine.
                MewLog.e("CollectiblesViewModel", "RefreshCollectibles error", e)
            } finally {
                // Runs on success, failure and cancellation, so the refreshing state is always
                // cleared and a later refresh can start.
                applyMutation(CollectiblesMutation.RefreshComplete)
                refreshJob = null
            }
        }
    }

    fun onBackClick() {
        tryEmitEvent(MainEvent.NavigateBack)
    }

    fun onSortMenuClick() {
        // Only toggles the menu; the items are left as they are.
        updateState { copy(sortMenuExpanded = !sortMenuExpanded) }
    }

    fun onSortSelected(type: CollectiblesSort) {
        updateState {
            copy(
                sort = type,
                sortMenuExpanded = false,
                items = buildItemsForState(favoritesExpanded, hiddenExpanded, type),
            )
        }
    }

    fun onFavoriteExpandClick() {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.WALLET_NFT_LIST_FAVORITES_EXPAND_CLICKED
        )
        updateState {
            val newFavoritesExpanded = !favoritesExpanded
            copy(
                favoritesExpanded = newFavoritesExpanded,
                items = buildItemsForState(newFavoritesExpanded, hiddenExpanded, sort),
            )
        }
    }

    fun onHiddenExpandClick() {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.WALLET_NFT_LIST_HIDDEN_EXPAND_CLICKED
        )
        updateState {
            val newHiddenExpanded = !hiddenExpanded
            copy(
                hiddenExpanded = newHiddenExpanded,
                items = buildItemsForState(
                    favoritesExpanded,
                    newHiddenExpanded,
                    sort
                ),
            )
        }
    }

    fun onItemClick(item: CollectiblesListItem.Item) {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.WALLET_NFT_LIST_NFT_CLICKED
        )
        // The analytics event above is sent even when no cached asset matches the id, and in that
        // case nothing navigates.
        val asset = collectiblesCache.find { it.id == item.id } ?: return
        // Maps the sort by constant name, so NftCollectionMenu.Selected needs entries named NAME
        // and DATE; valueOf throws IllegalArgumentException otherwise.
        val selectedMenu = NftCollectionMenu.Selected.valueOf(state.sort.name)
        tryEmitEvent(
            MainEvent.NavigateToCollectibleViewer(
                address = Address.createRaw(address),
                info = asset,
                sort = selectedMenu,
            ),
        )
    }

    fun onPullToRefresh() {
        refreshCollectibles(pullToRefresh = true)
    }

    /**
     * Lets the injector build the view model with the runtime address while it supplies the other
     * dependencies.
     */
    @AssistedFactory
    interface MyFactory {
        fun create(
            address: String,
        ): CollectiblesViewModel
    }
}
