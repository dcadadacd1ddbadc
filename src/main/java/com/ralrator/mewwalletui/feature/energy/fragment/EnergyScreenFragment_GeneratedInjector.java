/*
 * Declares the entry point that fills the members of an EnergyScreenFragment.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

public interface EnergyScreenFragment_GeneratedInjector {
  void injectEnergyScreenFragment(EnergyScreenFragment energyScreenFragment);
}
