/*
 * Holds kind as its only state and uses it to pick one of thirty branches behind Function1, so
 * separate invocations don't affect each other. Most branches cast the argument and hand it to a
 * static method. Several do their own work instead: an offset built from a 32-bit field, a range
 * list that may gain a second entry, a two-step lookup keyed by a class, and a null test.
 */
package app.dispatch

import android.webkit.WebView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.analytics.AnalyticsApiRepository
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.energy.EnergyTweetResult
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.feature.account.adapter.AccountNftAdapter
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.appupdate.domain.AppVersion
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenKt
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenState
import com.ralrator.mewwalletui.feature.energy.presentation.`RewardScreenViewModel$createVideoPlayer$1$1`
import com.ralrator.mewwalletui.feature.energy.presentation.UserRewardUiState
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.HyperspaceAnimationKt
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import kotlin.reflect.KClass
import retrofit2.Response

// Calls the one-argument target selected by kind.
class ModelRefMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val source: O0.k = arg as O0.m0_2
            val number = source.b()
            // Only the low 32 bits of f are used before number is subtracted; for example, f =
            // 0x1_0000_0005 and number 2 give Z1.h_2(3, 0). When b() returns null, the branch
            // returns null without calling h_2.
            if (number != null) Z1.h_2((source.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
        }
        1 -> {
            // A link range with styles gets a second range carrying its plain style.
            val range = arg as U1.b_2.d_2<*>
            val item = range.a
            // Items that are not U1.m_2 never have styles, so they always take the single-range
            // path.
            val styles = if (item is U1.m_2) item.b() else null
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                Ad.a_2.h(
                    arrayOf<U1.b_2.d_2<*>>(
                        range,
                        U1.b_2.d_2(
                            range.b,
                            range.c,
                            (range.a as U1.m_2).b()?.a ?: U1.N_2(),
                        ),
                    ),
                )
            } else {
                Ad.a_2.h(arrayOf<U1.b_2.d_2<*>>(range))
            }
        }
        2 -> {
            arg as List<*>
            Unit
        }
        3 -> {
            (arg as Function1<Any?, Any?>).invoke("AuthenticateResponseTopicDao")
            Unit
        }
        4 -> f2.f_2.a_2(arg as Float)
        5 -> U1.k(arg as Int)
        // Returns a Boolean that is true only for a null argument.
        6 -> arg == null
        7 -> MessageSerializer.k(arg as Ce.x_2)
        8 -> {
            val kClass = arg as KClass<Any>
            var serializer: cf.b_2<Any>? = A9.c_2.X(kClass)
            if (serializer == null) {
                // The fallback is tried only when the first lookup gives null, and only for
                // classes that D0.P_2.A accepts. If both fail, the branch returns null and
                // df.a_2.b is never called.
                serializer = if (D0.P_2.A(kClass)) cf.e_2(kClass) else null
            }
            serializer?.let { df.a_2.b(it) }
        }
        // No cast here, so any value, null included, is passed through.
        9 -> AnalyticsApiRepository.b(arg)
        10 -> MewApiRepository.a0(arg as Response<*>)
        11 -> MewApiRepository.k0(arg as MarketResponse)
        12 -> MewApiRepository.w0(arg as nf.I_2)
        13 -> MewApiRepository.c0(arg as BinanceStatus)
        14 -> MewApiRepository.g0(arg as EnergyTweetResult)
        15 -> NodeApiRepository.a(arg as JsonRpcResponse<*>)
        16 -> AccountNftAdapter.c(arg as CachedNftAsset)
        17 -> DarkEnergyScreenKt.b(arg as UserRewardUiState)
        18 -> `RewardScreenViewModel$createVideoPlayer$1$1`.d(arg as RewardScreenState)
        19 -> HyperspaceAnimationKt.d(arg as WebView)
        20 -> MainViewModel.e(arg as Failure)
        // Kinds 21 and 22 take the same Either type but forward to different methods.
        21 -> MainWalletViewModel.f0(arg as Either<*, *>)
        22 -> MainWalletViewModel.S(arg as Either<*, *>)
        23 -> WalletAllTokensViewModel.e(arg as WalletAllTokensState)
        24 -> EventQueries.b(arg as Function1<Any?, Any?>)
        25 -> PairingQueries.l(arg as Function1<Any?, Any?>)
        26 -> PushMessageQueries.d(arg as Function1<Any?, Any?>)
        27 -> RelayJsonRpcInteractorInterface.b(arg as List<*>)
        // The Map cast checks only that arg is a Map; key and value types are not checked.
        28 -> h1.f_2(arg as Map<Any?, Any?>)
        else -> AppVersion.f(arg as AppVersion)
    }
}
