/*
 * A no-argument callback that returns a value chosen by selector: a static field, the result of an
 * imported static factory, or null.
 */
package app.ui;

import com.ralrator.mewwalletui.core.presentation.authentication.util.PinBruteForceProtector;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;
import com.valtatix.android.push.client.PushClient;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;

public final class DefaultProvider implements Re.a_2 {
    public final int selector;

    public DefaultProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                U0.J_2 action = Q0.F_2.a;
                // Selector 0 returns the static field Q0.i2_2.a_7 without calling anything.
                return Q0.i2_2.a_7;
            case 1:
                // Selectors 1 to 6 each return what the named static call produces, and the call
                // is made again on every invoke.
                return PinBruteForceProtector.currentTime();
            case 2:
                return SelectWalletMode.SELECT.createSerializer();
            case 3:
                return PushClient.c();
            case 4:
                return AnswerInfoDialogKt.e();
            case 5:
                return HomeContentScreenKt.d();
            case 6:
                return TicketDetailDestinationKt.b();
            default:
                // Selectors outside 0 to 6, including negative ones, return null.
                U0.s1_2 holder = j1.h_2.a;
                return null;
        }
    }
}
