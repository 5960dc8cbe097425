/*
 * Launches a non-forced load in viewModelScope and returns at once.
 */
package home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.HomeRefresher() {
    viewModelScope.launch {
        load(forceRefresh = false)
    }
}
