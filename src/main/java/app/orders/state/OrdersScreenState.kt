/*
 * Immutable orders screen snapshot: list loading, items and error, plus an order detail tracked
 * separately with its own loading flag and error.
 */
package app.orders.state

import com.callaro.app.data.model.OrderDetail

/** Orders list state. */
data class OrdersScreenState(
    val loading: Boolean,
    val items: List<Any>,
    val error: String?,
    val selectedDetail: OrderDetail?,
    val detailLoading: Boolean,
    val detailError: String?,
) {
    /** The names the order detail route reads. */
    val isDetailLoading: Boolean get() = detailLoading
    val orderDetail: OrderDetail? get() = selectedDetail

    /**
     * The printed label is UiState rather than OrdersScreenState.
     */
    override fun toString(): String =
        "UiState(loading=$loading, items=$items, error=$error, selectedDetail=$selectedDetail, " +
            "detailLoading=$detailLoading, detailError=$detailError)"
}
