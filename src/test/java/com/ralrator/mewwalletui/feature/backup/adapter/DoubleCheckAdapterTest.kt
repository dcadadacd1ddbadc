package com.ralrator.mewwalletui.feature.backup.adapter

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.backup.view.ButtonGroupItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backup double check asks four words of the phrase; only the right word on every row passes. */
@RunWith(RobolectricTestRunner::class)
class DoubleCheckAdapterTest {

    private val words = "abandon ability able about above absent absorb abstract absurd abuse access accident".split(" ")

    private fun buttons(holder: DoubleCheckHolder): List<ButtonGroupItem> = listOf(
        holder.itemView.findViewById(R.id.double_check_left),
        holder.itemView.findViewById(R.id.double_check_center),
        holder.itemView.findViewById(R.id.double_check_right)
    )

    @Test
    fun rightWordOnEveryRowPassesAndAWrongWordFails() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val results = mutableListOf<Boolean>()
        val adapter = DoubleCheckAdapter { results += it }
        adapter.setItems(words)
        assertEquals(listOf(false), results)
        assertEquals(4, adapter.itemCount)

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 8000)
        val holders = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) as DoubleCheckHolder }
        // Each row shows its asked word among two other words of the phrase.
        holders.forEach { holder ->
            val texts = buttons(holder).map { it.text.toString() }
            assertEquals(3, texts.distinct().size)
            assertTrue(texts.all { it in words })
        }

        // A wrong word on the first row: not passed.
        val first = holders.first()
        val asked = words.filter { w -> buttons(first).any { it.text.toString() == w } }
        val wrong = buttons(first).first { !isAskedWord(first, it.text.toString()) }
        wrong.performClick()
        assertFalse(results.last())
        assertEquals(3, asked.size)

        // Then the right word on every row (the first row's click moves the selection): passed.
        holders.forEach { holder ->
            buttons(holder).first { isAskedWord(holder, it.text.toString()) }.performClick()
        }
        assertTrue(results.last())
    }

    /** The title names the asked word's number (one-based); the asked word is the phrase word at that number. */
    private fun isAskedWord(holder: DoubleCheckHolder, word: String): Boolean {
        val title = holder.itemView.findViewById<View>(R.id.double_check_title)
        val number = Regex("\\d+").findAll((title as android.widget.TextView).text).last().value.toInt()
        return words[number - 1] == word
    }
}
