/*
 * Runs one of many small one-argument functions, chosen by selector, over the call's argument.
 * Most branches cast the argument and forward it to a static mapper or handler, so a wrong
 * argument type fails with a cast exception. One branch lists the activities that can handle a
 * plain-text PROCESS_TEXT intent, and a few only cast the argument, return it or call it with a
 * fixed string.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionsResponse
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.market.MarketStatus
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletkit.eip.eip712.Eip712JsonParser
import com.ralrator.mewwalletui.feature.account.adapter.AccountTransactionAdapter
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.market.fragment.MarketPageFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.walletkit.client.b_2
import com.valtatix.walletkit.client.c_2
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.b0
import io.intercom.android.sdk.m5.conversation.ui.n
import io.intercom.android.sdk.m5.navigation.a
import io.intercom.android.sdk.m5.navigation.d
import java.math.BigInteger
import javax.crypto.Cipher

// Merged one-argument lambdas; [selector] picks the one to run.
class LambdaDispatcher2(val selector: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (selector) {
        // Casts only; a nullable target type lets null through, and the result is Unit.
        0 -> { p1 as U1.U_2?; Unit }
        1 -> p1 as Long
        2 -> {
            val context = p1 as Context
            // Flags of 0 ask the package manager for matching activities with no extra filtering.
            val activities = context.getPackageManager().queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            val result = ArrayList<ResolveInfo>(activities.size)
            for (info in activities) {
                // Activities from the app's own package are kept without checks; others need to be
                // exported and, when they declare a permission, checkSelfPermission must return 0,
                // Android's granted value.
                if (context.getPackageName() != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) continue
                    val permission = activityInfo.permission
                    if (permission != null) { if (context.checkSelfPermission(permission) != 0) { continue } }
                }
                result.add(info)
            }
            result
        }
        3 -> LockViewModel.onSignAddressesResult(p1 as Either<*, *>)
        4 -> { val receiver = p1 as R1.I_2; receiver.b(R1.B_2.m_3, true); Unit }
        5 -> { val receiver = p1 as R1.I_2; receiver.b(R1.B_2.e_4, Unit); Unit }
        6 -> BiometryEncryptHelper.handleCipher(p1 as Cipher)
        // Commands 7 and 8 call the argument itself as a function with a fixed name and return
        // Unit.
        7 -> { val emit = p1 as (Any?) -> Any?; emit("ProposalDao"); Unit }
        8 -> { val emit = p1 as (Any?) -> Any?; emit("ProposalNamespaceDao"); Unit }
        // Matches by equality only an Int 0 or 1; any other value, a Long or null included, takes
        // the final branch.
        9 -> if (p1 == 0) { g2.p_2(8589934592L) } else if (p1 == 1) { g2.p_2(4294967296L) } else { g2.p_2(0L) }
        10 -> f2.n_2.a_2(p1 as Int)
        11 -> Eip712JsonParser.mapBigInteger(p1 as BigInteger)
        12 -> { p1 as c_2.d_2; Unit }
        // Commands 13 to 19 forward the cast argument to static mappers on MewApiRepository and
        // NodeApiRepository and return their result.
        13 -> MewApiRepository.mapMarketStatus(p1 as MarketStatus)
        14 -> MewApiRepository.mapEnergyPurchaseResult(p1 as EnergyPurchaseResult)
        15 -> MewApiRepository.mapResponse(p1)
        16 -> MewApiRepository.mapMarketItem(p1 as MarketItem)
        17 -> MewApiRepository.mapList(p1 as List<*>)
        18 -> MewApiRepository.mapMarketCollectionsResponse(p1 as MarketCollectionsResponse)
        19 -> NodeApiRepository.mapJsonRpcResponse(p1 as JsonRpcResponse)
        20 -> AccountTransactionAdapter.isToOwnAddress(p1 as TxnInfo)
        21 -> MainWalletViewModel.onSpindlImpressionFailed(p1 as Failure)
        22 -> MarketPageFragment.onBannerDismissed(p1 as String)
        23 -> WCManager.logApproveSessionError(p1 as b_2.b_3)
        24 -> VerifyContextQueries.g(p1 as Function1<Any?, Unit>)
        25 -> RelayJsonRpcInteractorInterface.e(p1 as WCRequest)
        26 -> n(p1 as HeaderMenuItem)
        27 -> b0(p1 as String)
        // Any selector not listed here, including 29 and higher or a negative one, takes the else
        // branch and calls a with the argument cast to j0.t.
        28 -> d(p1 as j0.t)
        else -> a(p1 as j0.t)
    }
}
