/*
 * A no-argument callback whose selector picks one of three actions, each run against the stored
 * one-argument callback when invoke is called.
 */
package app.ui;

import com.ralrator.mewwalletui.feature.energy.presentation.intro.IntroStepKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

public final class ActionRunner implements Re.a_2 {
    public final int selector;
    public final Re.l_2 callback;

    public ActionRunner(Re.l_2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls the callback with false and returns Ce.H_2.a. Selector 1, and any other
        // value including negatives, passes the callback to an imported click handler and returns
        // that handler's result.
        switch (this.selector) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Ce.H_2.a;
            case 1:
                return IntroStepKt.onGotItClicked(this.callback);
            default:
                return WalletHeaderKt.onQrScanClicked(this.callback);
        }
    }
}
