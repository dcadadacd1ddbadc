/*
 * Binds a Function0 and a changed value, and on invoke hands both, with the caller's Composer and
 * Integer, to one of three composables chosen by kind.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.intro.IntroStepKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectNetworkSectionLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changed;

    /**
     * Argument order is changed, kind, content. The content function is only passed on; it is
     * never invoked here.
     */
    public SelectNetworkSectionLambda(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return SelectNetworkBottomSheetKt.renderTopBar(this.content, this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return IntroStepKt.invokeHolderCard(this.content, this.changed, (Composer)param1, (Integer)param2);
            // Kind 2, and every other value that is not 0 or 1, reaches
            // CollectiblesSectionKt.drawStartCollectionLink.
            default:
                return CollectiblesSectionKt.drawStartCollectionLink(this.content, this.changed, (Composer)param1, (Integer)param2);
        }
    }
}
