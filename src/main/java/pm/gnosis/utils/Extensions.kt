/*
 * Private lowercase hex digit table and a pattern for hex text with an optional 0x prefix.
 */
package pm.gnosis.utils

private val hexChars = "0123456789abcdef".toCharArray()
private val hexPattern = "(0[xX])?[0-9a-fA-F]+".toPattern()
