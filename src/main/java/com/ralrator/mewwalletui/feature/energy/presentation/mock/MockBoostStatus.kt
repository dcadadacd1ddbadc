/*
 * Boost states, each paired with the lowercase string exposed as its api property.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

enum class MockBoostStatus(val api: String) {
    INACTIVE("inactive"),
    PENDING("pending"),
    ACTIVE("active"),
}
