/*
 * Records whether an account was set up from a recovery phrase or a private key.
 */
package com.ralrator.mewwalletbl.data

enum class AccountSource {
    RECOVERY_PHRASE, PRIVATE_KEY
}
