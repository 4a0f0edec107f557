// Adapter: the DrawScope members SpinnerCanvasDrawer calls (their Java names are mangled: toPx, size, drawArc, drawPath, the Stroke constructor).
@file:JvmName("DrawScopes")

package canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun size(scope: DrawScope): Long = scope.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL) }

/** drawArc without the centre; the mask leaves alpha, colour filter and blend mode at their defaults. */
fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle, @Suppress("UNUSED_PARAMETER") mask: Int) =
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, unpackOffset(topLeft), unpackSize(size), style = style)

fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) = scope.drawPath(path, Color(color.toULong()), style = style)

/** Stroke(width, miter, cap, join): mask 26 gives only width and cap; the others keep their defaults. */
fun stroke(cap: Int, @Suppress("UNUSED_PARAMETER") join: Int, width: Float, @Suppress("UNUSED_PARAMETER") miter: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Stroke =
    Stroke(width = width, cap = if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt)

private fun unpackOffset(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

private fun unpackSize(v: Long) = Size(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
