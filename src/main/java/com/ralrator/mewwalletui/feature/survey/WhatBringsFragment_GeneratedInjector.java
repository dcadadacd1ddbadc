/*
 * Single entry point that the fragment's Hilt component exposes to inject WhatBringsFragment.
 */
package com.ralrator.mewwalletui.feature.survey;

public interface WhatBringsFragment_GeneratedInjector {
    void injectWhatBringsFragment(WhatBringsFragment whatBringsFragment);
}
