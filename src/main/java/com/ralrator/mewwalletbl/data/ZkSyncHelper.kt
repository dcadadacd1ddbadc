/*
 * Holds fixed zkSync constants for one token contract: its address, a paymaster address, two
 * period strings, a token description tied to Blockchain.ZKSYNC, and two ABI function descriptors.
 * Both descriptors take a single address argument, and both are built once when the object is
 * first accessed.
 */
package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip681.AbiFunction

object ZkSyncHelper {

  const val BUIDL_CONTRACT_ADDRESS = "0x1bba25233556a7c3b41913f35a035916dbed1664"
  const val BUIDL_BALANCE_PERIOD = "pending"
  const val BUIDL_PAYMASTER_ADDRESS = "0xfC5B07a5dd1b80cf271D35642f75cC0500fF1e2C"
  const val BUIDL_WHITELIST_PERIOD = "latest"
  val buidlContract = Address.createRaw(BUIDL_CONTRACT_ADDRESS)
  val buidlEntityTokenDescription = EntityTokenDescription(
    Address.createRaw(BUIDL_CONTRACT_ADDRESS), 2, "BUIDLBux",
    "BUIDL", "", Blockchain.ZKSYNC, false
  )

  val function: AbiFunction =
    AbiFunction("balanceOf", listOf("address" to "address"), arrayOf<Any>(), false, false)

  /**
   * Unlike balanceOf, which declares no outputs, allowList declares one boolean output named
   * output.
   */
  val whitelistFunction: com.ralrator.mewwalletkit.eip.eip681.AbiFunction = AbiFunction(
    "allowList",
    listOf("address" to "address"),
    arrayOf<Any>("output" to "boolean"),
    true, false
  )

}
