/*
 * Stores one content value typed as Object and, depending on mode, casts it for one of four
 * targets: P6.i_2 for mode 0, String for 1, Function0 for 2 and Blockchain for any other mode. The
 * stored flags go through unchanged. The cast happens only inside invoke, so a content whose type
 * does not match the mode throws ClassCastException at call time rather than at construction.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheetKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BlockchainSelectorKt;

// Routes to one of several composable helpers, selected by mode, passing the captured content.
public final class SwitchingComposableLambda
implements Function2 {
    public final int flags;
    public final int mode;
    public final Object content;

    /**
     * Only mode and content need to agree; flags is never inspected here.
     */
    public SwitchingComposableLambda(int flags, int mode, Object content) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BlockchainSelectorKt.rerunBlockchainMenuRow((Blockchain)this.content, this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ClaimTradeHoldBottomSheetKt.claimTopBarWithArgs((Function0)this.content, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ReactorBottomSheetKt.renderLazyRowTitle((String)this.content, this.flags, composer, changed);
            }
            // Empty case 0 leaves the switch for the card-background call below; without this
            // label, mode 0 would cast the content to Blockchain.
            case 0: 
        }
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return EnergyDepositBottomSheetKt.renderCardBackgroundImage((P6.i_2)this.content, this.flags, composer, changed);
    }
}
