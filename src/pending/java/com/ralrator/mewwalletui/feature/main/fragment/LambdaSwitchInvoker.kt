/*
 * Runs one of many fixed actions, chosen by an integer index, as a no-argument function that
 * returns a value. Each branch casts the stored target to the type that branch expects and either
 * calls a static helper or changes fields on the target directly. Branches that only change state
 * return Unit. Any index outside 0 to 20 falls to the default branch, which builds a bitmap pool
 * sized from the device's memory class.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import bitmappool.BitmapPoolHolder
import bitmappool.BitmapPoolPolicy
import bitmappool.BitmapPoolStore
import bitmappool.EmptyBitmapPool
import bitmappool.SizedBitmapPool
import checks.IndicationChecks
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.feature.dapp.adapter.holder.FavoritesViewHolder
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt
import com.ralrator.mewwalletui.feature.main.view.PinDotsView
import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.Eip1559TxSpeedUpBottomSheet
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment
import interaction.ClickableNode
import interaction.IndicationNodeFactory
import interaction.LocalIndications
import interaction.ReactorSheetScope
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.ui.K
import io.intercom.android.sdk.tickets.list.reducers.c
import io.intercom.android.sdk.views.compose.i
import loader.BitmapLoader
import node.LocalProviderResolver
import scroll.ScrollTracker
import sheet.SheetHost
import snapshot.SnapshotState
import state.ViewModelState
import tickets.TicketsListInput

/**
 * Both target and index are fixed at construction, so one instance always runs the same branch
 * with the same object. A target of the wrong type makes the cast in that branch throw
 * ClassCastException when the instance is invoked.
 */
class LambdaSwitchInvoker(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            12 -> {
                AppIdentityInjector.f(target as AppIdentityInjector)
            }
            13 -> {
                K(target as ConversationViewModel)
            }
            14 -> {
                i(target as AttributeData)
            }
            10 -> {
                ErrorWrapper.getStackTraceString(target as Throwable)
            }
            4 -> {
                PurchaseAmountBottomSheet.createCurrencyAdapter(target as PurchaseAmountBottomSheet)
            }
            5 -> {
                BaseSendFragment.resolvePrimaryLabel(target as BaseSendFragment)
            }
            16 -> {
                val clickable = target as ClickableNode
                val indicationNodeFactory =
                    LocalProviderResolver.resolve(clickable, LocalIndications.localIndication)
                // The cast just below depends on this check, because only an IndicationNodeFactory
                // can be stored in the clickable.
                if (indicationNodeFactory !is IndicationNodeFactory) {
                    IndicationChecks
                        .fail(
                            "clickable only supports " + "IndicationNodeFactory instances provided to LocalIndication, but " + "Indication was provided instead. Either migrate the Indication " + "implementation to implement IndicationNodeFactory, or use the other " + "clickable overload that takes an Indication parameter, and explicitly " + "pass LocalIndication.current there. The Indication instance provided here " + "was: " + indicationNodeFactory
                        )
                }

                val previousIndicationNodeFactory =
                    clickable.indicationFactory

                clickable.indicationFactory =
                    indicationNodeFactory as IndicationNodeFactory

                // Recreate the indication node when a different factory replaces an existing one
                if (previousIndicationNodeFactory != null &&
                    indicationNodeFactory != previousIndicationNodeFactory
                ) {
                    val indicationNode = clickable.indicationNode
                    // The old node is cleared only when one exists or the clickable is detached.
                    // When the clickable is attached but has no node, only the new factory is
                    // stored.
                    if (indicationNode != null || !clickable.attached) {
                        if (indicationNode != null) {
                            clickable.detachIndication(indicationNode)
                        }
                        clickable.indicationNode = null
                        // After the node is cleared, updateNode lets the node be built again from
                        // the newly stored factory.
                        clickable.updateNode()
                    }
                }
                Unit
            }
            18 -> {
                FavoritesViewHolder.loadDefaultIcon(target as FavoritesViewHolder)
            }
            2 -> {
                PinDotsView.resolveDotMargin(target as PinDotsView)
            }
            15 -> {
                val scrollTracker = target as ScrollTracker
                val source = scrollTracker.source
                scrollTracker.offset =
                        if (source != null) (source.state.value as Number).toLong() else 0L
                Unit
            }
            9 -> {
                WatchOnlyAlreadyFragment.openWatchOnlyImport(target as WatchOnlyAlreadyFragment)
            }
            7 -> {
                Eip1559TxSpeedUpBottomSheet.onUpdateClicked(target as Eip1559TxSpeedUpBottomSheet)
            }
            8 -> {
                TransactionDetailsFragment.createViewModel(target as TransactionDetailsFragment)
            }
            11 -> {
                c(target as TicketsListInput)
            }
            3 -> {
                ChartTimeScaleView.resolvePickHeight(target as Context)
            }
            17 -> {
                val reactorSheetScope = target as ReactorSheetScope
                // Returns a Boolean that is true only when primary is strictly below secondary.
                reactorSheetScope.primary.value() < reactorSheetScope.secondary.value()
            }
            0 -> {
                WhatsNewFragment.invokeAction(target as WhatsNewFragment)
            }
            19 -> {
                (target as SheetHost).sheet.dismiss()
                Unit
            }
            1 -> {
                TurnPushDialogKt.hideDialogWithResult(target as DialogNavigator)
            }
            6 -> {
                SettingsAndSupportFragment.openLanguageSettings(target as SettingsAndSupportFragment)
            }
            20 -> {
                val readOnlyProperty = target as SnapshotState
                // The snapshot's value must be a Function1, or the unchecked cast throws before
                // the ViewModelState is built.
                ViewModelState(readOnlyProperty.value as Function1<*, *>)
            }
            else -> (target as BitmapLoader.Builder).context.let { context ->
                var maxMemoryFraction = 0.2
                try {
                    // Any failure while looking up the service is swallowed, and the fraction
                    // keeps its default of 0.2.
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    if (am.isLowRamDevice) {
                        maxMemoryFraction = 0.15
                    }
                } catch (ignore: Exception) {
                }
                val arrayPool = BitmapPoolStore()
                var maxSize = 0
                if (maxMemoryFraction > 0.0) {
                    var memClass = 256
                    try {
                        val am = context.getSystemService(ActivityManager::class.java)!!
                        // With FLAG_LARGE_HEAP set, the large heap class is used. memClass stays
                        // at 256 if the lookup throws.
                        memClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) am.largeMemoryClass else am.memoryClass
                    } catch (ignore: Exception) {
                    }
                    val bytesPerKilobyte = 1024.0
                    // The memory class is in megabytes, so it is scaled by 1024 twice to get
                    // bytes. For example, 0.2 × 256 × 1024 × 1024 = 53,687,091.2, which truncates
                    // to 53,687,091. On a low-RAM device, 0.15 × 256 MiB truncates to 40,265,318.
                    maxSize = (maxMemoryFraction * memClass * bytesPerKilobyte * bytesPerKilobyte).toInt()
                }
                val bitmapPool: BitmapPoolPolicy =
                    if (maxSize > 0) SizedBitmapPool(maxSize, arrayPool) else EmptyBitmapPool(arrayPool)
                BitmapPoolHolder(
                    bitmapPool,
                    arrayPool
                )
            }
        }
    }
}
