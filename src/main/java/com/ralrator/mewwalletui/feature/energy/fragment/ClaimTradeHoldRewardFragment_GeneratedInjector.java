/*
 * Declares the entry point that fills the members of a ClaimTradeHoldRewardFragment.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

public interface ClaimTradeHoldRewardFragment_GeneratedInjector {
  void injectClaimTradeHoldRewardFragment(ClaimTradeHoldRewardFragment claimTradeHoldRewardFragment);
}
