/*
 * A one-argument function whose behaviour is fixed by classId at construction. Case 0 ignores the
 * input. Cases 1 to 3 cast the input to a JsonRpcResponse, a CollectiblesListItem or a Pair and
 * pass it to a static helper on NodeApiRepository, CollectiblesScreenKt or SurveyBottomSheet,
 * returning that helper's result. Any other classId treats the input as a HeaderMenuItem for a
 * helper on ConversationTopAppBarKt. An input of the wrong type throws ClassCastException.
 */
package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda0(public val classId: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            // No-op callback for a session update
            0 -> Unit
            1 -> NodeApiRepository.`$r8$lambda$IrXp7joBVFsz8yRMsxaEBo_2T0Q`(input as JsonRpcResponse<*>)
            2 -> CollectiblesScreenKt.`$r8$lambda$uI2jG_OloDb4By_zMLv7pqRyN_4`(input as CollectiblesListItem)
            3 -> SurveyBottomSheet.`$r8$lambda$1NCbDFakWmGLUN5C5O0i2wFKy4k`(input as Pair<*, *>)
            else -> ConversationTopAppBarKt.`$r8$lambda$e5FayJi5m8Kn7pCDnViO7SG_XPQ`(input as HeaderMenuItem)
        }
}
