/*
 * Single-method contract that performs field injection into a MainParentFragment instance.
 */
package com.ralrator.mewwalletui.feature.main.fragment;

public interface MainParentFragment_GeneratedInjector {
    void injectMainParentFragment(MainParentFragment mainParentFragment);
}
