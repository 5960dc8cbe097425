/*
 * Immutable snapshot of the invite screen: loading flag, fetched info and error text.
 */
package app.invite.ui

import com.callaro.app.data.model.InviteInfo

data class UiState(
    val loading: Boolean,
    val info: InviteInfo?,
    val error: String?,
)
