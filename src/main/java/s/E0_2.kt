/*
 * Letter-named PathBuilder extensions, each forwarding to one path command. Every function returns
 * the builder, so calls can be chained, and the h property reads the nodes recorded so far.
 */
package s

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** s.E0_2: PathBuilder; its R8 member letters forward to the real path commands. */
typealias E0_2 = PathBuilder

fun PathBuilder.i(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.g(x: Float, y: Float) = lineTo(x, y)
/**
 * Relative commands measure from the current point rather than the origin.
 */
fun PathBuilder.h(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.e(x: Float) = horizontalLineTo(x)
fun PathBuilder.f(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.l(y: Float) = verticalLineTo(y)
fun PathBuilder.m(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
/**
 * The first control point mirrors the previous curve's second control point.
 */
fun PathBuilder.k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.b() = close()
/**
 * This property and the function h coexist because only the function takes arguments.
 */
val PathBuilder.h: List<PathNode> get() = nodes
fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
