/*
 * Distinguishes the two key kinds: PIN-based or biometry-based.
 */
package com.ralrator.mewwalletbl.key

enum class KeyType {
    PIN,
    BIOMETRY
}
