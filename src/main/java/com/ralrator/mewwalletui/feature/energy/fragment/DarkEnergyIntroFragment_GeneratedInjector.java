/*
 * Declares the entry point that fills the members of a DarkEnergyIntroFragment.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

public interface DarkEnergyIntroFragment_GeneratedInjector {
  void injectDarkEnergyIntroFragment(DarkEnergyIntroFragment darkEnergyIntroFragment);
}
