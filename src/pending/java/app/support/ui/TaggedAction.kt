/*
 * Implements a zero-argument function that keeps a tag and two captured values. On invoke it casts
 * both captures to the types expected by the branch for that tag and calls one handler with them,
 * so a wrong pairing of tag and values shows up only as a ClassCastException at call time. Two
 * secondary constructors fix the tag and the argument order for the coroutine cases. Tag 0
 * launches a suspend block, and the else branch launches a coroutine only when a check on its
 * captured y0.K_2 value passes.
 */
package app.support.ui

import android.content.Context
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItem
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.invokeItemClick
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapFeaturedAdapter
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod
import com.ralrator.mewwalletui.feature.wallet.presentation.section.emitPeriodSelected
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.a
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Argument-free callbacks with two captured values; [tag] selects the body. */
class TaggedAction(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * The order is swapped here: the scope is stored as first and the block as second, which the
     * casts in branch 0 rely on.
     */
    constructor(
        first: suspend () -> Unit,
        second: CoroutineScope,
    ) : this(0, second, first)

    /**
     * No branch matches 10 explicitly, so this tag, like any other outside 0 to 9, reaches the
     * else branch.
     */
    constructor(first: CoroutineScope, second: y0.K_2) : this(10, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val suspendBlock = second as suspend () -> Unit
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    suspendBlock()
                }
                // Returns Unit without waiting for the launched block to finish.
                return Unit
            }
            1 -> {
                return StakingFragment.showAccountSelector(
                    first as StakingFragment,
                    second as List<*>,
                )
            }
            2 -> {
                return invokeItemClick(
                    first as Function1<RewardListItem.Item, Unit>,
                    second as RewardListItem.Item,
                )
            }
            3 -> {
                val holder = second as SwapFeaturedAdapter.SwapFeaturedHolder
                return SwapFeaturedAdapter.SwapFeaturedHolder.onItemClick(
                    first as SwapFeaturedAdapter,
                    holder,
                )
            }
            4 -> {
                return TransactionDetailsFragment.openNftViewer(
                    first as TransactionDetailsFragment,
                    second as TxnInfo.Nft,
                )
            }
            5 -> {
                return emitPeriodSelected(
                    first as Function1<ChartPeriod, Unit>,
                    second as ChartPeriod,
                )
            }
            6 -> {
                return ConversationRatingCard.a(
                    first as ConversationRatingCard,
                    second as Context,
                )
            }
            7 -> {
                return a(
                    first as Function1<String, Unit>,
                    second as CollectionRowData,
                )
            }
            8 -> {
                return a(
                    first as ArticleViewState.TeamPresenceState,
                    second as Context,
                )
            }
            // Here the option is captured as first and the callback as second, the reverse of tags
            // 2 and 5, where the callback comes first.
            9 -> {
                val option =
                    first as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption
                return d(
                    second as Function1<SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption, Unit>,
                    option,
                )
            }
            else -> {
                val view = second as y0.K_2
                // This flag decides whether a coroutine is launched and is also the return value,
                // so the caller gets false when none was started.
                val hasContent = view.d()
                if (hasContent) {
                    (first as CoroutineScope).launch(
                        block = y0.t(view, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
                return hasContent
            }
        }
    }
}
