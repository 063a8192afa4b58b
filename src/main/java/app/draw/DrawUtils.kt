/*
 * Joins five parts into one StringBuilder, and restores a canvas to a saved count using only
 * count.
 */
package app.draw

import android.graphics.Canvas

fun buildMessage(prefix: String, number: Int, middle: String, number2: Int, suffix: String): StringBuilder
    = StringBuilder().append(prefix).append(number).append(middle).append(number2).append(suffix)

fun restoreCanvas(first: Int, canvas: Canvas, count: Int, last: Int) = canvas.restoreToCount(count)
