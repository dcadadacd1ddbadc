package com.ralrator.mewwalletui.feature.dapp.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dapp browser answers a page's request only while that page's origin is shown: navigating to
 * another origin cancels the requests of every other origin, once.
 */
@RunWith(RobolectricTestRunner::class)
class DappRequestRegistryTest {

    @Test
    fun navigationToAnotherOriginCancelsForeignRequestsOnly() {
        val registry = DappRequestRegistry()
        val swap = DappOrigin.from("https://Swap.Example/trade?x=1")!!
        val other = DappOrigin.from("https://other.example")!!
        registry.register(1L, swap)
        registry.register(2L, other)

        // The same origin written with its default port and another case is the same origin.
        assertEquals(swap, DappOrigin.from("https://swap.example:443/"))
        assertEquals(listOf(2L), registry.cancelForeignTo(DappOrigin.from("https://swap.example:443/")!!))
        assertTrue(registry.isActive(1L))
        assertFalse(registry.isActive(2L))
        // A cancelled request keeps its origin until answered, and is not cancelled twice.
        assertEquals(other, registry.originOf(2L))
        assertEquals(listOf(1L), registry.cancelForeignTo(other))

        registry.complete(2L)
        assertNull(registry.originOf(2L))
        // Another port or scheme is another origin; an unparsable url gives none.
        assertEquals("http://swap.example:8080", DappOrigin.from("http://swap.example:8080/a").toString())
        assertFalse(swap == DappOrigin.from("http://swap.example"))
        assertNull(DappOrigin.from("not a url"))
    }
}
