/*
 * Hilt_EarnFragment.inject calls this once to fill an EarnFragment's dependencies.
 */
package com.ralrator.mewwalletui.feature.earn.fragment;

public interface EarnFragment_GeneratedInjector {
  void injectEarnFragment(EarnFragment earnFragment);
}
