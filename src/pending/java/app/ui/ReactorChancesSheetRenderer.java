/*
 * Serves two composables from one class: variant 0 renders a chances sheet header and variant 1
 * renders the reactor chances content. Each constructor sets variant and fills the shared subject,
 * callback and extra fields with different types. invoke casts them back per variant, so each
 * field only makes sense with the variant that set it.
 */
package app.ui;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReactorChancesSheetRenderer implements Function2 {
  public final int variant;
  public final Object subject;
  public final int columnCount;

  public final Function callback;

  public final Object extra;

  /**
   * The trailing int is not stored; variant 0 supplies its own flag word of 7 at invocation.
   */
  public ReactorChancesSheetRenderer(k1.i_2 subject, int columnCount, Function1 callback, ChanceSheetCallbacks extra, int changed) {
    this.variant = 0;
    this.subject = subject;
    this.columnCount = columnCount;
    this.callback = callback;
    this.extra = extra;
  }

  /**
   * The parameter named content is stored in callback and the one named callback in extra; invoke
   * reads them back in that same arrangement.
   */
  public ReactorChancesSheetRenderer(ReactorChancesState state, Function0 content, Function0 callback, int columnCount) {
    this.variant = 1;
    this.subject = state;
    this.callback = content;
    this.extra = callback;
    this.columnCount = columnCount;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (variant) {
      case 0:
        U0.l_2 composer = (U0.l_2) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = D0.I0_2.V(7);

        Function1 onDismiss = (Function1) callback;
        ChanceSheetCallbacks entries = (ChanceSheetCallbacks) extra;
        ChancesSheetHeaderKt.recomposeChancesSheetHeader(
          (k1.i_2) subject,
          columnCount,
          onDismiss,
          entries,
          composer,
          iUpdateChangedFlags
        );
        return Unit.INSTANCE;
      default:
        U0.l_2 composer2 = (U0.l_2) composerArg;
        // Here the changed value is unboxed and passed through unchanged, and the callee's return
        // value is returned instead of Unit.
        int iIntValue = (Integer) changedArg;
        Function0 provider = (Function0) extra;
        int len = columnCount;
        return ReactorChancesBottomSheetKt.recomposeReactorChancesContent((ReactorChancesState) subject, (Function0) callback, provider, len, composer2, iIntValue);
    }
  }
}
