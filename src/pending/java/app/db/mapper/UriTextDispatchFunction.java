/*
 * Chooses, by the kind fixed at construction, which static helper receives the target callback and
 * the incoming argument, and returns that helper's result. The argument's expected type follows
 * the kind: Either for 0 and 1, Uri for 2, String for 3 and Throwable for any other kind. A
 * mismatched argument fails the cast with a ClassCastException.
 */
package app.db.mapper;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketClient;
import com.ralrator.mewwalletui.core.ui.interactor.TransformInteractor;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;

import mc.f_2;

public final class UriTextDispatchFunction implements Function1 {
    public final int kind;
    public final Function1 target;

    public UriTextDispatchFunction(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NodeWebSocketClient.passResult(this.target, (Either) obj);
            case 1:
                return TransformInteractor.passTransformResult(this.target, (Either) obj);
            case 2:
                return MediaInputSheetContentKt.i(this.target, (Uri) obj);
            case 3:
                return ShortTextQuestionKt.g(this.target, (String) obj);
            default:
                return f_2.e(this.target, (Throwable) obj);
        }
    }
}
