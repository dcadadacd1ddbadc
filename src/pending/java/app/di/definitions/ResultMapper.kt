/*
 * Applies a one-argument operation chosen by a fixed id. Ids 0 and 1 rebuild a StyleHolder or an
 * Offset from saved lists, with false standing for a missing entry. This is the reverse of the
 * packing done in DependencyFactory and SecondaryFactory. Id 26 packs a vector into an Offset.
 * Most other ids cast the value and pass it to a single mapping or reducing function, and the
 * fallback reads a session's state.
 */
package app.di.definitions

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.eip.eip712.Eip712JsonParser
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertUseCase
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.stableKeyOf
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.valtatix.android.internal.common.signing.cacao.a
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.i
import io.intercom.android.sdk.m5.conversation.ui.w
import io.intercom.android.sdk.m5.conversation.ui.components.e
import io.intercom.android.sdk.m5.conversation.ui.components.b
import io.intercom.android.sdk.m5.home.ui.e as homeContentE
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.ui.a as previewRootA
import java.math.BigInteger
import geometry.Offset
import sessions.ProcessingSession
import vectors.Vec2

/**
 * The id is fixed at construction. A value of the wrong type for the chosen branch throws
 * ClassCastException.
 */
class ResultMapper(val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                // The list needs at least four entries. An entry equal to false becomes a null
                // TextStyle; any other entry goes through textStyleKey's converter.
                val l = value as List<Any?>
                val restore = textStyleKey.converter as (Any) -> Any?
                StyleHolder(
                    l[0].takeIf { v -> v != false }?.let(restore) as TextStyle?,
                    l[1].takeIf { v -> v != false }?.let(restore) as TextStyle?,
                    l[2].takeIf { v -> v != false }?.let(restore) as TextStyle?,
                    l[3].takeIf { v -> v != false }?.let(restore) as TextStyle?,
                )
            }
            1 -> {
                // False is the marker DependencyFactory id 1 writes for the all-NaN offset, so
                // that case maps back to the same packed value.
                if (value == false) {
                    // 0x7FC000007FC00000: both packed coordinates are NaN
                    Offset(9205357640488583168L)
                } else {
                    // Both entries must be non-null Floats; a null entry throws
                    // NullPointerException through !!.
                    val l = value as List<Any?>
                    val x = (l[0] as Float?)!!
                    val y = (l[1] as Float?)!!
                    // Packing x = 1.0f and y = 2.0f gives 0x3F80000040000000. The mask on y
                    // matters because toLong sign-extends negative bit patterns: without it, y =
                    // -1.0f (0xBF800000) would set every high bit and wipe out x.
                    val high = x.toRawBits().toLong()
                    // x goes into the high 32 bits, y into the low 32 bits
                    Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
                }
            }
            // Ids 2 to 25 cast the value to the target's parameter type and return whatever the
            // target returns.
            2 -> Eip712JsonParser.encodeBigInteger(value as BigInteger)
            // A List<Nothing> cast only checks that the value is a List; the element types are not
            // checked here.
            3 -> MewApiRepository.mapListResult(value as List<Nothing>)
            4 -> MewApiRepository.mapListItems(value as List<Nothing>)
            5 -> MewApiRepository.mapRwaRewardsInfo(value as RwaRewardsInfoResponse)
            6 -> MewApiRepository.mapResponse(value)
            7 -> MewApiRepository.mapListEntries(value as List<Nothing>)
            8 -> MewApiRepository.mapListValues(value as List<Nothing>)
            9 -> NodeApiRepository.mapJsonRpcResponse(value as JsonRpcResponse)
            10 -> BuildTypeDetector.formatByte(value as Byte)
            11 -> DebugFragment.describeAccount(value as EntityAccount)
            12 -> DarkEnergyConvertUseCase.convertText(value as String)
            13 -> ClaimTradeHoldViewModel.reduceState(value as ClaimTradeHoldState)
            14 -> PurchaseHistoryViewModel.handleFailure(value as Failure)
            15 -> CollectiblesViewModel.reduceState(value as CollectiblesScreenState)
            16 -> stableKeyOf(value as CollectiblesListItem)
            17 -> WalletViewModel.reduceState(value as WalletUiState)
            18 -> a(value as String)
            19 -> IdentitiesQueries.g(value as String)
            20 -> i(value as MetricData)
            21 -> w(value as List<Nothing>)
            22 -> e(value as MetricData)
            23 -> b(value as Int)
            24 -> homeContentE(value as TicketType)
            25 -> previewRootA(value as IntercomPreviewFile)
            26 -> {
                // Uses the same bit layout as id 1, taking x and y from a Vec2 with no false
                // marker case.
                val vector = value as Vec2
                val x = vector.x
                val y = vector.y
                val high = x.toRawBits().toLong()
                Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            // Ids 27 and 28 ignore the value and return Unit.
            27 -> Unit
            28 -> Unit
            else -> (value as ProcessingSession).state
        }
    }
}
