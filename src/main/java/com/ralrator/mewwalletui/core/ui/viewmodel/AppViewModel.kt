/*
 * Serves as an app-wide event bus keyed by Event, with one MutableLiveData per event name, created
 * on first use. Producers post values and observers receive them through a lifecycle owner, cast
 * to the type they ask for. observeSingle drops the event's LiveData from the map after each
 * callback, so later posts create a fresh LiveData that the old observer never sees. The view
 * model also holds the web socket connection and the NEW_HEADS subscription for its whole
 * lifetime, releasing both in onCleared.
 */
package com.ralrator.mewwalletui.core.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.Subscription
import com.ralrator.mewwalletui.core.ui.interactor.UnsubscribeNodeEvent

class AppViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Entries are keyed by enum name and are removed by remove or after an observeSingle callback.
     */
    private var data: MutableMap<String, MutableLiveData<Any>> = mutableMapOf()

    enum class Event {
        ADVANCED_FEATURES_SCAN,
        SCAN_RESULT,
        CREATE_WALLET,
        OPEN_DAPP,
        COMICS,
        GENERATING,
        UNLOCKED,
        EDUCATION,
        DAPP_CREATE_WALLET,
        DAPP_CLOSE,
        DAPP_CLOSE_TO_FIRST,
        DAPP_OPEN_URL,
        DAPP_ON_FRAGMENT_SELECTED,
        DAPP_OPEN_SEARCH,
        DAPP_GO_TO_CREATE_WALLET,
        STAKING,
        OPEN_LIDO,
        MANAGE_DETAILS,
        SWAP,
        TRADE,
        SWAP_COMPLETE,
        MARKET_FAVORITES_UPDATE,
        MARKET_ITEM,
        MARKET_ASSET,
        NFT_FAVORITES_UPDATE,
        NFT_UPDATE,
        NFT_UPDATED,
        NFT_CLEAR,
        TRANSACTION_HISTORY_UPDATE,
        TRANSACTION_HISTORY_UPDATE_FORCED,
        BINANCE_TOKENS_UPDATE,
        YEARN_DEPOSIT,
        LIDO_STAKED,
        MAIN_LINK_BLOCKCHAIN,
        GAS_PRICE,
        ENERGY_BALANCE_UPDATED,
        ENERGY_CLEAR,
        OPEN_ACCOUNT,
        MARKET_TRENDING,
        MARKET_TOKEN_DETAIL,
        ENERGY_AUTH,
        ENERGY_OPEN,
        PURCHASE_INFO,
        PURCHASE_INFO_UPDATED,
        MARKET_STATUS_UPDATED,
        SWAP_APPROVE;
    }

    init {
        MewLog.i("AppViewModel", "AppViewModel initiated")
        WebSocketManager.connect()
        // If getNodeApi returns null, no subscription is made.
        WebSocketManager.getNodeApi()?.subscribe(Subscription.NEW_HEADS)
    }

    fun <T> observe(owner: LifecycleOwner, key: Event, callback: (value: T) -> Unit) {
        return observe(owner, key, false, callback)
    }

    fun postValue(key: Event) {
        // Posts null, for events that only signal; observers receive null as T.
        postValue(key, null)
    }

    private fun <T> observe(lifecycleOwner: LifecycleOwner, key: Event, discardAfterCallback: Boolean, callback: (value: T) -> Unit) {
        // The cast to T is unchecked, so a mismatched type shows up as a ClassCastException where
        // the callback uses the value.
        getLiveData(key).observe(lifecycleOwner) { t ->
            invokeCallbackAndRemove(key, t as T, discardAfterCallback, callback)
        }
    }

    fun <T> postValue(key: Event, value: T) {
        // postValue delivers on the main thread, and several posts made before dispatch deliver
        // only the last one. A newly active observer also receives the last value at once.
        getLiveData(key).postValue(value)
    }

    private fun getLiveData(key: Event): MutableLiveData<Any> {
        val name = key.name
        // A missing key gets a new LiveData that is stored before it is returned, so posts and
        // observers that come later share the same instance.
        return data[name] ?: MutableLiveData<Any>().also {
            data[name] = it
        }
    }

    private fun <T> invokeCallbackAndRemove(key: Event, value: T, discardAfterCallback: Boolean, callback: (value: T) -> Unit) {
        callback(value)
        if (discardAfterCallback) {
            // Only the map entry is removed; the observer stays attached to the old LiveData.
            data.remove(key.name)
        }
    }

    fun <T> observeSingle(owner: LifecycleOwner, key: Event, callback: (value: T) -> Unit) {
        return observe(owner, key, true, callback)
    }

    override fun onCleared() {
        // The unsubscribe result is ignored, and the disconnect below does not wait for it.
        UnsubscribeNodeEvent(viewModelScope).execute(
            UnsubscribeNodeEvent.Params(Subscription.NEW_HEADS)
        ) {
            /* discard result */
        }
        WebSocketManager.disconnect()
        super.onCleared()
    }

    fun remove(key: Event) {
        data.remove(key.name)
    }
}
