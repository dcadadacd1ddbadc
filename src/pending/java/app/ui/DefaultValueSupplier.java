/*
 * Returns one of several fixed defaults or newly created objects, chosen by variant. Cases that
 * construct an object build a fresh one on every call.
 */
package app.ui;

import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.push.notifications.PushMessagingService;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
  public final int variant;

  public DefaultValueSupplier(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    // Variants 0 through 8 have distinct results; any other variant, negative ones included,
    // reaches default and returns null.
    switch (variant) {
      case 0:
        U0.J_2 typography = ComposableStyles.typography;
        return DefaultSizes.defaultSize;
      case 1:
        // A new Z1.E_2 is created on each call, so repeated invocations never hand z8.a_2.F the
        // same instance.
        return z8.a_2.F(new Z1.E_2(7, 0L, null));
      case 2:
        return z8.a_2.F(Boolean.FALSE);
      case 3:
        // Returned boxed as a Float.
        return 1.0F;
      case 4:
        return AccountBalancesRepository.newApiRepository();
      case 5:
        return PushMessagingService.c();
      case 6:
        return RelayJsonRpcInteractorInterface.r();
      case 7:
        return new h1.f_2(0);
      case 8:
        return HomeContentScreenKt.c();
      default:
        U0.s1_2 defaults = j1.j_2.a;
        return null;
    }
  }
}
