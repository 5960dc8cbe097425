package node

import androidx.compose.ui.input.pointer.PointerInputScope

/** node.MeasuredNode: the pointer-input node (PointerInputScope); `size` as IntSize packs it, width in the high 32 bits. */
object MeasuredNode {
    @JvmStatic fun size(scope: PointerInputScope): Long =
        scope.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFF_FFFFL) }
}
