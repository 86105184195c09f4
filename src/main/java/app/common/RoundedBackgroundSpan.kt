/*
 * Draws a rounded, padded background behind each line and adds small connecting pieces between
 * consecutive lines. drawBackground measures the line, adjusts its width against the previous
 * line, fills a rectangle, and from the second line on adds extra shapes. Width and right edge
 * carry over in fields between calls, so output depends on lines being drawn in order on one
 * instance.
 */
package app.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import kotlin.math.abs

public class RoundedBackgroundSpan(
    color: Int,
    private val paddingTop: Float,
    private val paddingRight: Float,
    private val paddingBottom: Float,
    private val paddingLeft: Float,
    private val radius: Float
) : LineBackgroundSpan {

    /**
     * These objects are reused across calls so that drawing allocates nothing, and each
     * piece-drawing helper resets the Path first.
     */
    private val rect = RectF()
    private val paint = Paint().apply {
        this.color = color
        isAntiAlias = true
    }

    private val path = Path()

    /**
     * These hold the previous line's width and right edge. UNSET means no line has been drawn yet,
     * and neither field is cleared between draws.
     */
    private var previousWidth = UNSET
    private var lastRight = UNSET

    private fun drawTopArrow(canvas: Canvas, bg: RectF, indicatorHeight: Float) {
        path.reset()
        // The piece is anchored at the previous line's right edge on this rectangle's top edge and
        // rises indicatorHeight above it.
        path.moveTo(lastRight + indicatorHeight, bg.top)//start
        path.lineTo(lastRight - indicatorHeight, bg.top)
        path.lineTo(lastRight, bg.top - indicatorHeight)
        path.cubicTo(
            lastRight,
            bg.top - indicatorHeight,
            lastRight,
            bg.top,
            lastRight + indicatorHeight,
            bg.top)
        canvas.drawPath(path, paint)
    }

    private fun drawLeftArrow(canvas: Canvas, bg: RectF, indicatorHeight: Float) {
        path.reset()

        // The vertical anchor is the rectangle's top moved down by the two vertical paddings
        // combined.
        val middle = (paddingBottom + paddingTop) + bg.top

        path.moveTo(bg.left, middle + indicatorHeight)//start
        path.lineTo(bg.left, middle - indicatorHeight)//left top
        path.lineTo(bg.left + indicatorHeight,middle)//point
        path.lineTo(bg.left, middle + indicatorHeight)
        canvas.drawPath(path, paint)
    }

    private fun drawRightArrow(canvas: Canvas, bg: RectF, indicatorHeight: Float) {
        path.reset()
        val middle = paddingBottom + paddingTop + bg.top

        path.moveTo(bg.right, middle - indicatorHeight)//start

        path.lineTo(bg.right, middle + indicatorHeight)
        path.lineTo(bg.right - indicatorHeight, middle)//point
        path.lineTo(bg.right, middle - indicatorHeight)//top right

        canvas.drawPath(path, paint)
    }

    private fun drawBottomArrow(canvas: Canvas, bg: RectF, indicatorHeight: Float) {
        path.reset()
        val top = bg.top + paddingBottom + paddingTop

        path.moveTo(bg.right + indicatorHeight, top)

        path.lineTo(bg.right - indicatorHeight, top)//top left
        path.lineTo(bg.right, top + indicatorHeight)//point
        path.cubicTo(
            bg.right,
            top + indicatorHeight,
            bg.right,
            top,
            bg.right + indicatorHeight,
            top)

        canvas.drawPath(path, paint)
    }

    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, lineNumber: Int) {

        var calculatedWidth = paint.measureText(text, start, end) + paddingLeft + paddingRight

        val diff = abs(previousWidth - calculatedWidth)

        // Widths closer than one corner diameter are aligned to avoid tiny steps between lines
        val move = diff < radius * 2

        // From the second line on, a width within 2×radius of the previous one is snapped. With
        // radius 8 and a previous width of 100, a width of 95 becomes 100 and 110 becomes 116,
        // which is previous plus 2×radius; 130 is left unchanged.
        if (lineNumber != 0) {
            if (calculatedWidth < previousWidth && move) {
                calculatedWidth = previousWidth
            }
            else if (calculatedWidth > previousWidth && move) {
                calculatedWidth += radius * 2 - diff
            }
        }

        // The indexed assignment calls RectF.set(left, top, right, bottom), and the left edge is
        // always -paddingLeft, whatever the left argument is.
        rect[-paddingLeft, top - paddingTop, calculatedWidth - paddingRight] = bottom + paddingBottom

        // this.paint is the span's own fill, while the paint parameter is only used for measuring.
        canvas.drawRoundRect(rect, radius, radius, this.paint)

        if (lineNumber > 0) {
            drawLeftArrow(canvas, rect, radius)
            // The comparison uses the width after snapping, so a line snapped to equal width gets
            // the right piece.
            if (previousWidth < calculatedWidth) {
                drawTopArrow(canvas, rect, radius)
            }
            else if (previousWidth > calculatedWidth) {
                drawBottomArrow(canvas, rect, radius)
            }
            else {
                drawRightArrow(canvas, rect, radius)
            }
        }

        previousWidth = calculatedWidth
        lastRight = rect.right
    }

    private companion object {
        const val UNSET = -1f
    }
}
