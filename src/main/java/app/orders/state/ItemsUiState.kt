/*
 * Immutable list-screen state: a loading flag, HistoryEntry items under the OrderSummary alias,
 * and an optional error message.
 */
package app.orders.state

import com.callaro.app.data.model.HistoryEntry as OrderSummary

data class ItemsUiState(
    val loading: Boolean = false,
    val items: List<OrderSummary> = emptyList(),
    val error: String? = null,
) {
    // Printed under the shared UiState name.
    override fun toString(): String = "UiState(loading=$loading, items=$items, error=$error)"
}
