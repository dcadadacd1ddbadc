/*
 * Holds a string together with its list of Tag values.
 */
package com.ralrator.mewwalletui.core.util.formatting

data class ParsedString(val text: String, val tags: List<Tag>)
