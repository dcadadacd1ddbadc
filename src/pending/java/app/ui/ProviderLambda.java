/*
 * A no-argument callback that returns a value chosen by selector: a new instance, a static field
 * or the result of an imported static factory. Selector 1 throws instead of returning.
 */
package app.ui;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.energy.navigation.EnergyRoute;
import com.valtatix.sign.client.SignInterface;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

public final class ProviderLambda implements Re.a_2 {
    public final int selector;

    public ProviderLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // CornerShapes passes selector 0 as the factory for LocalShapes; it builds a fresh
                // Q0.z5_2 on every call.
                return new Q0.z5_2(0);
            case 1:
                // Selector 1 never returns normally; it throws the exception that A3.d_2.j builds
                // from a fixed message.
                throw A3.d_2.j("Unexpected call to default provider");
            case 2:
                return VerifyStakingFragment.createDefault();
            case 3:
                return EnergyRoute.buildSerializer();
            case 4:
                return hf.u_2.b;
            case 5:
                // Selectors 5 to 7 call three different static methods of the same imported class.
                return ConversationScreenKt.f();
            case 6:
                return ConversationScreenKt.o0();
            case 7:
                return ConversationScreenKt.a0();
            case 8:
                return SurveyTopBarComponentKt.e();
            case 9:
                return IntercomTopBarKt.d();
            case 10:
                return SignInterface.h();
            default:
                // Any selector outside 0 to 10, including negative ones, returns a new x.j_2.
                int flag = FingerprintDialogActivity.j;
                return new x.j_2();
        }
    }
}
