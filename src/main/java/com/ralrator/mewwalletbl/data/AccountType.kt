/*
 * Three account categories, held as plain constants with no attached values.
 */
package com.ralrator.mewwalletbl.data

enum class AccountType {
    INTERNAL, READ_ONLY, EXTERNAL
}
