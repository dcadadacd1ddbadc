package com.ralrator.mewwalletui.feature.main.fragment

import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt

/** Shared no-argument lambda without captured state; [classId] picks the lambda body. */
class MainWalletFragmentLambda48(val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // No target is captured. Any classId other than 0 runs the SurveyCtaButtonComponentKt body.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$c2gz7PpEIQCwV0kVPoySMQFqSsA`()
      else -> SurveyCtaButtonComponentKt.`$r8$lambda$3S1Acj_aSmNZGiuGYspiQxtQAwU`()
    }
  }
}
