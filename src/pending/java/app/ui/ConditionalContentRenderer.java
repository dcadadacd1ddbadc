/*
 * Puts a content lambda that takes a composer and an int behind a three-argument lambda. It either
 * runs the content with 0 or calls composer.M, as composer.v decides.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConditionalContentRenderer implements Function3 {
  public final Function2<U0.l_2, Integer, Unit> content;

  public ConditionalContentRenderer(Function2<? super U0.l_2, ? super Integer, Unit> content) {
    this.content = (Function2<U0.l_2, Integer, Unit>) content;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ContentScope contentScope = (ContentScope) scopeArg;
    U0.l_2 composer = (U0.l_2) composerArg;
    int iIntValue = ((Number) changedArg).intValue();
    // The second test is true unless bits 0 and 4 together equal exactly 16: a changed value of 16
    // gives false, while 17 or 0 gives true.
    if (composer.v(iIntValue & 1, (iIntValue & 17) != 16)) {
      Function2<U0.l_2, Integer, Unit> function2 = content;
      Integer num = 0;
      function2.invoke(composer, num);
    } else {
      composer.M();
    }
    return Unit.INSTANCE;
  }
}
