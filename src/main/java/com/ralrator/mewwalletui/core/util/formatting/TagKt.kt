/*
 * Turns raw tag text into a Tag. Text before the first colon is the name, and the rest is split on
 * semicolons into parameters, each split once on a colon into a name and an optional value;
 * font:body;bold yields parameters body and bold.
 */
@file:JvmName("TagKt")

package com.ralrator.mewwalletui.core.util.formatting

fun Tag(rawTag: String, start: Int, end: Int = 0): Tag {
    val params: List<Parameter>
    val name: String
    if (rawTag.contains(':')) {
        rawTag.split(':', limit = 2).apply {
            name = component1()
            params = parseParams(component2())
        }
    } else {
        name = rawTag
        params = emptyList()
    }
    return Tag(name, params, start, end)
}

fun parseParams(raw: String): List<Parameter> {
    val params = mutableListOf<Parameter>()
    if (raw.contains(';')) {
        raw.split(';').forEach {
            it.split(':', limit = 2).let { list -> params += Parameter(list[0], list.getOrNull(1)) }
        }
    } else {
        params += Parameter(raw)
    }
    return params
}
