/*
 * Forwards a UI value to the view model's edit, wrapped in an action chosen by variant. Most
 * variants cast p1 to String and pair it with a fixed OrderAction code. Variant 3 instead casts p1
 * to Boolean. The variant-to-code mapping is not sequential: 0→3, 1→5, 2→4, 4→9, 5→7, 6→10, 7→8
 * and 8→6.
 */
package app.auth2

import app.order.OrderAction

class ViewModelForwarder(
    val viewModel: AuthViewModel,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 3))
                return
            }
            1 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 5))
                return
            }
            2 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 4))
                return
            }
            3 -> {
                val booleanValue = p1 as Boolean
                // AnimeFilterMapper variant 0 maps a UiState to a copy whose registerMode equals
                // this Boolean.
                viewModel.edit(AnimeFilterMapper(0, booleanValue))
                return
            }
            4 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 9))
                return
            }
            5 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 7))
                return
            }
            6 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 10))
                return
            }
            7 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 8))
                return
            }
            8 -> {
                val v = p1 as String
                viewModel.edit(OrderAction(v, 6))
                return
            }
            else -> {
                // Variant 9 and any other unlisted value land here and map to code 11.
                val v = p1 as String
                viewModel.edit(OrderAction(v, 11))
                return
            }
        }
    }
}
