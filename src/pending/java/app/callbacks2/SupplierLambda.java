/*
 * No-argument factory chosen by a selector. Each call returns the result of the matching branch: a
 * static helper call, a random UUID for selector 1, or a new instance for selector 2 and for any
 * selector above 5.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt;

import java.util.UUID;

public final class SupplierLambda implements Function0 {
  public final int kind;

  public SupplierLambda(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ApproveSessionUseCaseInterface.f();
      case 1:
        // A new random UUID is produced on every call; nothing is cached between calls.
        return UUID.randomUUID();
      case 2:
        return new Q0.h5_2();
      case 3:
        return HeaderMenuItemRowKt.b();
      case 4:
        return SurveyComponentKt.m();
      case 5:
        return IntercomTypographyKt.a();
      default:
        // Any selector other than 0 to 5, including negative values, creates this instance.
        return new v.c_2();
    }
  }
}
