/*
 * Callbacks for a three-step pattern generation, signalling when each step finishes and reporting
 * progress during step two.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

interface PatternGeneratorDelegate {
    fun stepOneHasFinished()
    fun stepTwoHasFinished()
    fun stepTwoProgressChanged(progress: Float)
    fun stepThreeHasFinished()
}
