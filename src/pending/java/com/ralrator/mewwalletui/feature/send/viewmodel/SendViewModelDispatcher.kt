/*
 * Adapts one callback shape to many targets: each instance holds a receiver and a case number
 * fixed at construction, and invoke casts both the receiver and the incoming argument to the types
 * that case expects before calling its handler. Most cases hand an Either, a list or a flag to a
 * static handler on a view model, fragment or library class and return whatever that handler
 * returns. Three cases do their work inline: case 7 records a state read under the observer's
 * lock, case 15 builds a navigation controller and restores it from a saved Bundle, and case 17
 * applies an optional event filter. Any case number not listed, negatives included, falls through
 * to the DebugViewModel handler. A receiver or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel

import android.content.Context
import android.os.Bundle
import bundles.BundleReader
import collection.ReadCountMap
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.core.ui.view.scan.CameraPreviewManager
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceMoveTokensViewModel
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.debug.viewmodel.DebugViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensAction
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignInterface
import errors.Errors
import input.EventFilter
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import java.lang.reflect.Constructor
import navigation.BackStackEntryState
import navigationhost.ControllerFactory
import snapshot.StateObserver

/**
 * Single-argument callback that forwards its argument to the handler selected by [caseIndex].
 */
class SendViewModelDispatcher(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // The receiver and case number are set once in the constructor, so every call on one
        // instance takes the same branch and only the argument changes between calls.
        return when (caseIndex) {
            // For the Either cases the raw result is passed on unchanged, and the handler's return
            // value becomes the callback's return value.
            0 -> SendInputAmountViewModel.handleResult(receiver as SendInputAmountViewModel, it as Either<*, *>)
            1 -> VerifyNftViewModel.handleResult(receiver as VerifyNftViewModel, it as Either<*, *>)
            2 -> VerifyTransactionViewModel.handleResult(receiver as VerifyTransactionViewModel, it as Either<*, *>)
            // Here the receiver is cast to WalletAllTokensAction rather than to the view model, so
            // the instance must be built with the action as receiver, and the state arrives as the
            // argument.
            3 -> WalletAllTokensViewModel.updateState(receiver as WalletAllTokensAction, it as WalletAllTokensState)
            4 -> WatchOnlyImportAccountFragment.handleFlag(receiver as WatchOnlyImportAccountFragment, it as Boolean)
            5 -> CameraPreviewManager.handleItems(receiver as CameraPreviewManager, it as List<*>)
            6 -> ChooseRecepientFragmentViewModel.handleResult(receiver as ChooseRecepientFragmentViewModel, it as Either<*, *>)
            7 -> {
                val observer = receiver as StateObserver
                // Holding the observer's lock keeps the lookup of the current scope, the lazy
                // creation of its read map and the recorded read from interleaving with another
                // thread working on the same map.
                synchronized(observer.lock) {
                    // Both currentMap and currentScope are asserted non-null, so this case only
                    // works while an observation scope is active; otherwise it throws
                    // NullPointerException.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // First read in this scope: create and register its read map
                    if (reads == null) {
                        reads = ReadCountMap<Any>(null)
                        scopeMap.currentScopeReads = reads
                        // The new map is stored both as the current-scope cache and in
                        // scopeToValues under the scope, so later reads in the same scope reuse it
                        // instead of creating another.
                        scopeMap.scopeToValues.put(scope, reads)
                    }
                    scopeMap.recordRead(it, token, scope, reads)
                }
                // The branch yields Unit, so the callback result does not depend on what
                // recordRead returns.
                Unit
            }
            8 -> io.intercom.android.sdk.m5.conversation.ui.n0(receiver as Function2<Any?, Any?, Unit>, it as Boolean)
            9 -> IntercomNotificationHandler.b(receiver as IntercomPushConversation, it as IntercomPushConversation)
            10 -> kotlinx.coroutines.internal.a(receiver as Constructor<*>, it as Throwable)
            11 -> ActiveBridgesViewModel.handleResult(receiver as ActiveBridgesViewModel, it as Either<*, *>)
            12 -> BaseBinanceViewModel.handleResult(receiver as BaseBinanceViewModel, it as Either<*, *>)
            13 -> BinanceMoveTokensViewModel.handleResult(receiver as BinanceMoveTokensViewModel, it as Either<*, *>)
            14 -> {
                (receiver as SignInterface.DappDelegate).onConnectionStateChange(it as Sign.Model.b_2)
                Unit
            }
            15 -> {
                // Creates a navigation controller and restores its saved state from the bundle
                val bundle = it as Bundle?
                val controller = ControllerFactory.create(receiver as Context)
                // The class loader is set before any value is read so that Parcelable entries
                // inside the bundle are unmarshalled with the controller context's class loader.
                if (bundle != null) {
                    bundle.classLoader = controller.context.classLoader
                }
                val state = controller.state
                if (bundle != null) {
                    // Each saved section is optional: a missing navigatorState or backStack key
                    // leaves the matching state field null rather than failing.
                    state.navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        BundleReader.readBundle(bundle, "android-support-nav:controller:navigatorState") else null
                    state.backStack = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        BundleReader.readBundleList(bundle, "android-support-nav:controller:backStack").toTypedArray() else null
                    val backStackStates = state.backStackStates
                    // Clearing first means a restore replaces, rather than merges with, any
                    // back-stack states the new controller already holds.
                    backStackStates.clear()
                    // Destination ids and back-stack ids are restored only when both keys are
                    // present; if either key exists but holds null, Errors.missingKey is called.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: Errors.missingKey("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: Errors.missingKey("android-support-nav:controller:backStackIds")
                        var index = 0
                        for (destId in destIds) {
                            // Ids are paired with destination ids by position, so destIds[0] maps
                            // to ids[0]; an id equal to the empty string is stored as null rather
                            // than as the string.
                            state.backStackIds.put(destId, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: Errors.missingKey("android-support-nav:controller:backStackStates")
                        for (id in stateIds) {
                            // Each listed id names its own bundle key, built by appending a colon
                            // and the id, so id abc is read from the backStackStates:abc key; ids
                            // with no matching key are skipped.
                            val key = "android-support-nav:controller:backStackStates:$id"
                            if (bundle.containsKey(key)) {
                                val list = BundleReader.readBundleList(bundle, "android-support-nav:controller:backStackStates:$id")
                                // Entries keep their saved order because each BackStackEntryState
                                // is appended to the end of a deque sized to the list.
                                val entries = ArrayDeque<BackStackEntryState>(list.size)
                                for (entryBundle in list) {
                                    entries.addLast(BackStackEntryState(entryBundle))
                                }
                                backStackStates.put(id, entries)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading the flag twice with opposite defaults tells an absent key from a
                    // stored false: an absent key gives false then true, so the result is null and
                    // becomes false; a stored false gives false twice; a stored true gives true.
                    // The net effect is the saved value, or false when none was saved.
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val deepLinkHandled: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
                    controller.deepLinkHandled = deepLinkHandled ?: false
                }
                // The restored controller is the callback's return value; with a null bundle it is
                // returned just as the factory created it.
                controller
            }
            16 -> GeneratingViewModel.handleResult(receiver as GeneratingViewModel, it as Either<*, *>)
            // A null filter accepts everything: the null-checked call yields null and the elvis
            // operator turns it into true.
            17 -> (receiver as EventFilter?)?.accept(it) ?: true
            18 -> DappWebViewViewModel.handleResult(receiver as DappWebViewViewModel, it as Either<*, *>)
            else -> DebugViewModel.handleItems(receiver as DebugViewModel, it as List<*>)
        }
    }
}
