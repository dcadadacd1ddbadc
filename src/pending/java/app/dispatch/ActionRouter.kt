/*
 * Routes a single callback argument to one of twenty-one behaviours picked by kind, with f and g
 * as the captured values that each branch casts to the types it needs. Each call of invoke runs
 * exactly one branch and returns its result. That result is Unit for the side-effecting branches,
 * a Boolean for the text-input branch, and a registration or entry object for the two branches
 * that insert into a collection. Branches 5 to 16 only forward f, g and x to a named handler. A
 * kind that does not match the captured values fails with a ClassCastException at the first cast.
 */
package app.dispatch

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import collection.LongObjectMap
import collection.ObjectSetBase
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.invokeHandlers
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel
import com.ralrator.mewwalletui.feature.exchange.data.SwapRateParams
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.section.bindTokenImage
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import editing.EditableTextNode
import events.MessageEvent
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.a
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import lists.ListEntry
import lists.ListState
import lists.UpdateCallbacks
import placement.TransactionRecord
import results.ContextHolder
import runtime.EffectScope
import runtime.ShutdownState
import runtime.StateHolderChannel
import setup.SetupResultJob
import setup.SetupViewModel
import setup.SetupViewModelFactory
import sql.PairingSession
import status.Outcome
import text.PointerInput
import textinput.CommitTextCommand
import textinput.CounterValue
import textinput.EditCommand
import textinput.FinishComposingCommand
import tracking.FloatState
import tracking.ReferenceHolder
import tracking.ReferenceRegistration
import units.PackedOffset
import widgets.WidgetController
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

class ActionRouter(val kind: Int, val f: Any?, val g: Any?) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> {
            // Places each resolved record relative to this entry. Nothing is placed when resolve
            // returns null for the given list and condition.
            val scope = x as TransactionRecord.Entry
            val condition = (g as ConditionalMeasurePolicy).condition
            val list = PlacementResolver.resolve(f as List<*>, condition)
            if (list != null) {
                val size = list.size
                for (i in 0 until size) {
                    val pair = list[i] as Pair<*, *>
                    val record = pair.first as TransactionRecord
                    // The second element is an optional lambda that yields a PackedOffset. When it
                    // is null the record is placed at offset 0L, so a missing offset never skips
                    // placement.
                    val offset = pair.second as (() -> Any?)?
                    TransactionRecord.Entry.place(scope, record, if (offset != null) (offset.invoke() as PackedOffset).packed else 0L)
                }
            }
            Unit
        }
        1 -> {
            val input = x as PointerInput
            val node = f as EditableTextNode
            var handled = false
            // Read-only or disabled nodes leave the text untouched and return false. Every other
            // path returns true.
            if (!node.readOnly && node.enabled) {
                val session = node.controller.inputSession
                if (session != null) {
                    // Composition is finished before the commit, so the applied list first closes
                    // any composing region and then inserts the input. The processor's result is
                    // pushed to the session and also reported through onValueChange.
                    val commands = listOf<EditCommand>(FinishComposingCommand(), CommitTextCommand(input, 1))
                    val controller = node.controller
                    val newValue = controller.processor.applyCommands(commands)
                    session.update(null, newValue)
                    controller.onValueChange.invoke(newValue)
                } else {
                    // No active input session: splice the input into the current selection directly
                    val current = node.value
                    val oldText = current.text.text
                    val selection = current.selection
                    // The selection is a packed Long with the start in the high 32 bits and the
                    // end in the low 32. For example, (2 shl 32) or 5 replaces characters 2 until
                    // 5 with the input.
                    val replaced = oldText.replaceRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt(), input).toString()
                    val start = (node.value.selection shr 32).toInt()
                    // The cursor collapses just after the inserted text. Input of length 3 at
                    // selection start 2 gives cursor 5 and the range (5, 5).
                    val cursor = input.text.length + start
                    val range = TextRanges.pack(cursor, cursor)
                    node.controller.onValueChange.invoke(CounterValue(4, range, replaced))
                }
                handled = true
            }
            handled
        }
        2 -> {
            val connection = x as PairingSession; val col = g as String
            // Binds f to parameter index 0 and g to index 1 of the session's statement.
            connection.bindString(0, f as String); connection.bindString(1, col)
            Unit
        }
        3 -> {
            // Keys not in f are ignored. A key in f is removed from channelsByKey, and whatever
            // channels it held are queued in pendingChannels.
            if ((f as Set<*>).contains(x)) {
                val registry = g as StateHolderChannel
                val removed = registry.channelsByKey.remove(x)
                if (removed != null) {
                    val pending = registry.pendingChannels
                    // A removed value is either a map holding several channels or a single
                    // SendChannel.
                    if (removed is LongObjectMap<*>) {
                        val set: ObjectSetBase<*> = removed
                        val elements = set.elements
                        val metadata = set.metadata
                        // Each metadata Long covers eight one-byte slots, read from the low byte
                        // upward. An empty metadata array leaves lastIndex negative, and nothing
                        // is added.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            // Walk the metadata groups and add the channel of every occupied slot
                            while (true) {
                                var status = metadata[i]
                                if (((status.inv() shl 7) and status and -9187201950435737472L) != -9187201950435737472L) {
                                    // Yields 8 for every group before the last and 7 for the last;
                                    // with lastIndex 2 and i 2 it gives 8 minus 1. The shorter
                                    // last group then ends the loop through the break below.
                                    val bitRange = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (bit in 0 until bitRange) {
                                        // A slot byte below 128 counts as occupied. Its channel
                                        // sits at element index i times 8 plus the slot, so group
                                        // 1, slot 3 is element 11.
                                        if ((status and 0xffL) < 128L) {
                                            pending.add(elements[(i shl 3) + bit] as SendChannel<Unit>)
                                        }
                                        status = status shr 8
                                    }
                                    if (bitRange != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    } else {
                        pending.add(removed as SendChannel<Unit>)
                    }
                }
            }
            Unit
        }
        4 -> {
            val state = f as ShutdownState; val throwable = g as Throwable?; val nullable = x as Throwable?
            synchronized(state.lock) {
                var cause: Throwable? = null
                // With g null the close cause is null whatever x holds. With g set the cause is
                // always g, and x matters only when it is non-null and not a
                // CancellationException; in that case x is passed with g to the call below.
                if (throwable != null) {
                    if (nullable != null) {
                        if (nullable !is CancellationException) {
                            cause = nullable
                        }
                        if (cause != null) {
                            com.google.android.gms.internal.measurement.i2_2.g(throwable, cause)
                        }
                    }
                    cause = throwable
                }
                state.closeCause = cause
                state.status.value = ShutdownState.Phase.ShutDown
            }
            Unit
        }
        // Branches 5 to 16 forward f, g and x unchanged to their handler. Branch 10 is the one
        // that passes the parameters before the view model.
        5 -> invokeHandlers(f as (Any?) -> Any?, g as (Any?) -> Any?, x)
        6 -> SamsungBlockchainUtils.onResult(f as kotlin.jvm.internal.G_2, g as CountDownLatch, x as Pair<*, *>)
        7 -> LidoBalanceViewModel.onBalanceResult(f as LidoBalanceViewModel, g as String, x as Either)
        8 -> EnergyDepositViewModel.updateDepositState(f as EnergyDepositViewModel, g as ExtBalanceInfo, x as EnergyDepositState)
        9 -> MarketViewModel.onFailure(f as MarketViewModel, g as String, x as Failure)
        10 -> NewSwapViewModel.onSwapRateResult(f as SwapRateParams, g as NewSwapViewModel, x as Either)
        11 -> SwapBroadcastInitViewModel.onBroadcastResult(f as SwapBroadcastInitViewModel, g as String, x as Either)
        12 -> MainWalletViewModel.onTxnResult(f as MainWalletViewModel, g as TxnInfo, x as Either)
        13 -> MainWalletViewModel.onAddressItems(f as MainWalletViewModel, g as Address, x as List<*>)
        14 -> bindTokenImage(f as String, g as ExtBalanceInfo, x as ImageView)
        15 -> WCManager.handleResponse(f as WCManager, g as com.valtatix.walletkit.client.b_2.m_2, x as String)
        16 -> a(f as QuestionState, g as Function1<Answer, Unit>, x as Answer)
        17 -> {
            // Adds g to the registry's entries, marks the registry active and returns a
            // registration that ties the two together.
            x as EffectScope
            val registry = f as ReferenceHolder
            val entries = registry.entries
            val item = g as ReferenceHolder.Item
            entries.add(item)
            registry.active.value = true
            ReferenceRegistration(registry, item)
        }
        18 -> {
            val data = (x as ContextHolder).resultCode; val id = f as Context; val host = g as ViewModelStoreOwner
            // Resolves the SetupViewModel from the host's store. It uses the host's default
            // creation extras when the host offers them, and CreationExtras.Empty otherwise.
            val factory = SetupViewModelFactory()
            val viewModelStore = host.viewModelStore
            val defaultViewModelCreationExtras = if (host is HasDefaultViewModelProviderFactory) {
                host.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val provider = h3.f_2(viewModelStore, factory, defaultViewModelCreationExtras)
            val modelClass = SetupViewModel::class
            // qualifiedName is null for local and anonymous classes, which are rejected before the
            // key string is built.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val vm = provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as SetupViewModel
            // A result code of -1, the value of Activity.RESULT_OK, launches SetupResultJob with a
            // Finished outcome. Any other code sends a MessageEvent carrying a string resource
            // instead.
            when (data) {
                -1 -> {
                    val flags = vm.flags
                    var outcomeCode = 1
                    // The outcome code is 1 unless the pending flag was set. In that case the flag
                    // is cleared and the code becomes -1, so a later result reports 1 again.
                    if (flags.isPending()) {
                        flags.setPending(false)
                        outcomeCode = -1
                    }
                    val callback = Outcome.Finished(null, outcomeCode)
                    vm.viewModelScope.launch(block = SetupResultJob(vm, callback, null))
                }
                else -> vm.send(MessageEvent(10, id.getString(2131952428)))
            }
            Unit
        }
        19 -> {
            // Reads the state's current value as a Float and updates the controller with it before
            // firing onUpdate, so the callback runs after the controller has changed.
            val floatValue = ((x as FloatState).currentValue() as Number).toFloat()
            (f as WidgetController).update(floatValue)
            (g as UpdateCallbacks).onUpdate.invoke()
            Unit
        }
        else -> {
            // Inserts g into the list state's items and returns a ListEntry for it. Every kind
            // above 19 lands here.
            x as EffectScope
            val state = f as ListState
            val items = state.items
            val entry = g
            items.insert(entry)
            ListEntry(state, entry)
        }
    }
}
