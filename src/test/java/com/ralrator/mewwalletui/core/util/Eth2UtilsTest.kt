/*
 * Checks Eth2Utils key derivation against fixed numbers for one seed. It also checks the shape of
 * the address built from a mnemonic.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The staking (Eth2) key of a wallet: EIP-2333 derivation and its compressed BLS12-381 public key. */
class Eth2UtilsTest {

    @Test
    fun derivesMasterAndChildKeysOfTheEip2333Vector() {
        val seed = ("c55257c360c07c72029aebc1b53c05ed0362ada38ead3e3e9efa3708e53495531f09a6987599d18264c1e1c92f2cf141" +
            "630c7a3c4ab7c81b2f001698e7463b04").hexToByteArray()
        val master = Eth2Utils.deriveMasterSK(seed)
        // BigInteger(1, bytes) reads the key as unsigned big-endian, so a set top bit cannot make
        // it negative.
        assertEquals(BigInteger("6083874454709270928345386274498605044986640685124978867557563392430687146096"), BigInteger(1, master))
        val child = Eth2Utils.deriveChildSK(master, 0)
        assertEquals(BigInteger("20397789859736650942317412262472558107875392172444076792671091975210932703118"), BigInteger(1, child))
    }

    @Test
    fun addressIsACompressedG1PointAndRejectsHardenedPaths() {
        val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        val address = Eth2Utils.getAddress(mnemonic, 0)
        // 96 hex digits are 48 bytes, the size of a compressed BLS12-381 G1 point.
        assertEquals(96, address.removePrefix("0x").length)
        // A first digit from 8 to b means the top bit, the compression flag, is set and the next
        // bit, the infinity flag, is clear.
        assertTrue(address.removePrefix("0x")[0] in "89ab")
        assertEquals(address, Eth2Utils.getAddress(mnemonic, 0))
        assertTrue(address != Eth2Utils.getAddress(mnemonic, 1))
        assertTrue(runCatching { Eth2Utils.pathToIndices("m/12381'/3600/0/0") }.isFailure)
    }
}
