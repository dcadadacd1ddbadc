/*
 * Paints an identicon onto an Android Canvas. The caller sets the target size with setDimensions,
 * then calls draw, which fills the background and then adds one rectangle per non-background cell.
 * Width and height start at zero, so calling draw before setDimensions paints nothing visible.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws a [Blockies] grid over the whole area set by [setDimensions].
 */
class BlockiesPainter {
    private val paint = Paint().apply { style = Paint.Style.FILL }
    private var width = 0f
    private var height = 0f

    fun setDimensions(width: Float, height: Float) {
        this.width = width
        this.height = height
    }

    fun draw(canvas: Canvas, blockies: Blockies) {
        paint.color = blockies.backgroundColor
        canvas.drawRect(0f, 0f, width, height, paint)
        // Cell sizes may be fractional: 100 px over 8 cells gives 12.5 px each, so the rectangles
        // meet without gaps.
        val cellWidth = width / blockies.size
        val cellHeight = height / blockies.size
        for (y in 0 until blockies.size) {
            for (x in 0 until blockies.size) {
                val kind = blockies.data[y * blockies.size + x]
                if (kind == 0) continue
                paint.color = if (kind == 1) blockies.primaryColor else blockies.spotColor
                canvas.drawRect(x * cellWidth, y * cellHeight, (x + 1) * cellWidth, (y + 1) * cellHeight, paint)
            }
        }
    }
}
