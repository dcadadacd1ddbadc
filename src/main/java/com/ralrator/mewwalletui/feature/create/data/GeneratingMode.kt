/*
 * Lists the four modes in which wallet accounts get generated or restored.
 */
package com.ralrator.mewwalletui.feature.create.data

enum class GeneratingMode {
    GENERATING,
    RESTORING,
    RESET_RESTORING,
    IMPORTING
}
