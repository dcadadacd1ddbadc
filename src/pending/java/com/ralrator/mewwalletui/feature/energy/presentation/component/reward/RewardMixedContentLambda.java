/*
 * Stores three objects plus changed and defaults. On invoke it forwards them with the Composer and
 * the unboxed Integer to one of five composables chosen by classId. Each branch reads first,
 * second and third in its own order and casts them to its own types. The three constructors place
 * arguments into the slots that a branch expects.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.component.AnthropicBannerKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class RewardMixedContentLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * Fixed to branch 2: the balance info goes to first, the action to third and the modifier to
     * second, which are the slots case 2 reads.
     */
    public RewardMixedContentLambda(ExtBalanceInfo balanceInfo, Function0 action, Modifier modifier, int i, int i2) {
        this.classId = 2;
        this.first = balanceInfo;
        this.third = action;
        this.second = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Puts its arguments into first, second and third in that order.
     */
    public RewardMixedContentLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    // the boolean only selects this argument order
    public RewardMixedContentLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3, boolean z) {
        // Rotates placement: obj goes to third, obj2 to first and obj3 to second. For case 1, a
        // call with (a, b, m, changed, defaults, 1, true) yields a as the banner's first
        // Function0, b as its second and m as its Modifier.
        this.classId = i3;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RewardRwaContentKt.invokeRewardSelector((String) this.first, (String) this.second, (Function0) this.third, this.changed, this.defaults, (Composer) obj, intValue);
            case 1:
                return AnthropicBannerKt.callAnthropicBanner((Function0) this.third, (Function0) this.first, (Modifier) this.second, this.changed, this.defaults, (Composer) obj, intValue);
            case 2:
                return WalletHeaderKt.recomposeAccountRow((ExtBalanceInfo) this.first, (Function0) this.third, (Modifier) this.second, this.changed, this.defaults, (Composer) obj, intValue);
            case 3:
                return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) this.first, (Function1) this.second, (Modifier) this.third, this.changed, this.defaults, (Composer) obj, intValue);
            default:
                // Covers classId 4 and every other unmatched value. It reads third as the Modifier
                // and first and second as Strings.
                return VideoFileBlockKt.a((Modifier) this.third, (String) this.first, (String) this.second, this.changed, this.defaults, (Composer) obj, intValue);
        }
    }
}
