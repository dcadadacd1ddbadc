/*
 * Event kinds, where value is the string stored in SpindlImpression.type.
 */
package com.ralrator.mewwalletbl.data.spindl

enum class SpindlImpressionType(val value: String) {
    IMPRESSION("impression"),
    CLICK("click");
}
