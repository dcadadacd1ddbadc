package com.ralrator.mewwalletui.core.navigation.dialog

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class DialogNavigatorTest {

    private object Confirm : ResultDialogRoute<Boolean>

    /** A result dialog closed by a tap outside gives no answer, so onResult is not called. */
    @Test
    fun dismissedResultDialogCallsNoResult() {
        val navigator = DialogNavigator()
        val results = mutableListOf<Boolean>()
        runBlocking {
            navigator.showForResult(this, Confirm) { results += it }
            yield()
            navigator.hide()
        }
        assertEquals(emptyList<Boolean>(), results)
    }
}
