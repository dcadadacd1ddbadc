/*
 * Implements a zero-argument function whose body is chosen by the tag given at construction. Only
 * the tag is stored, so each call runs one branch afresh and returns what it yields. Tags 0 to 8
 * each return an object field or the result of a factory call, and every other tag builds its
 * result through a builder.
 */
package app.support.ui

import com.ralrator.mewwalletui.core.navigation.sheet.sheetNavigatorNotProvided
import com.ralrator.mewwalletui.core.ui.theme.provideDefaultMewTypography
import com.ralrator.mewwalletui.feature.wallet_connect.MEWConnectDeprecatedBottomSheet
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import io.intercom.android.sdk.m5.conversation.ui.components.row.e_2
import io.intercom.android.sdk.m5.conversation.ui.o
import io.intercom.android.sdk.ui.component.c

/** Argument-free callbacks without captured values; [tag] selects the body. */
class SingletonProvider(val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (tag) {
            0 -> { return O0.n_2.a }

            1 -> {
                // The value of this read is discarded, so only its evaluation matters before the
                // read below is returned.
                Q0.o_2.a
                return Q0.g2_2.a
            }

            2 -> {
                return sheetNavigatorNotProvided()
            }

            3 -> {
                return provideDefaultMewTypography()
            }

            4 -> {
                return MEWConnectDeprecatedBottomSheet.ignoreWalletConnectClick()
            }

            5 -> {
                return RelayJsonRpcInteractorInterface.p()
            }

            6 -> {
                return hf.y_2.b
            }

            7 -> return o()

            8 -> return c()

            else -> {
                // Any tag outside 0 to 8, including negative ones, ends here and builds a new
                // result on each call. The builder first gets the class u4.b_2.a_2 together with
                // e_2(13), then produces the result through b.
                val builder = h3.c_2()
                builder.a(u4.b_2.a_2::class, e_2(13))
                return builder.b()
            }
        }
    }
}
