package com.ralrator.mewwalletui.feature.main.fragment

import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda45(val target: Any?, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    // target is Any? because the other branch takes a MutableState, not a fragment. Any nonzero id
    // runs that branch.
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$U8zifvJi1A8FVcIjBNYjIOOoyxE`(target as MainWalletFragment)
      else -> FinAnswerRowKt.`$r8$lambda$OQ8qCDriaMjKj5ibN6ghFnsGYwo`(target as MutableState<*>)
    }
  }
}
