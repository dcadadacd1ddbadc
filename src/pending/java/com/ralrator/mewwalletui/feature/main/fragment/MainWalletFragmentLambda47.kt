/*
 * Shares one Function0 class between two fragments and a view holder: invoke casts the untyped
 * stored target for the helper the selector names and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.dapp.adapter.holder.FavoritesViewHolder
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment

/** Shared no-argument lambda; [classId] picks the lambda body to run on [target]. */
class MainWalletFragmentLambda47(val target: Any?, val classId: Int) : Function0<Any?> {

  override fun invoke(): Any? {
    return when (classId) {
      0 -> MainWalletFragment.`$r8$lambda$OWc6xJfOnUZC0aYLIYhisn08Yu4`(target as MainWalletFragment)
      // Selector 1 needs a FavoritesViewHolder target, and values other than 0 and 1 use
      // ReceiveFundsFragment.
      1 -> FavoritesViewHolder.`$r8$lambda$BPlg64hD6dH6NnDYLkQUNsTPAks`(target as FavoritesViewHolder)
      else -> ReceiveFundsFragment.`$r8$lambda$3lo0TkaQWpS8o_LzHNQWqMPH2u8`(target as ReceiveFundsFragment)
    }
  }
}
