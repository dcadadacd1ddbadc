/*
 * Lists the two directions, ENCRYPTION and DESCRYPTION, that a cipher operation can take.
 */
package org.jalretro.crypto.api.cipher

enum class Operation {
    ENCRYPTION, DESCRYPTION
}
