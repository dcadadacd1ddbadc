package com.ralrator.mewwalletkit.eip.eip681

/** The groups of an EIP-681 URI, in regex group order; toString gives the named-group name. */
enum class Eip681Group(private val groupName: String) {
    TYPE("type"),
    TARGET("target"),
    CHAIN_ID("chainId"),
    FUNCTION_NAME("functionName"),
    PARAMETERS("parameters");

    override fun toString(): String = groupName
}
