package browse

import com.callaro.app.data.model.FilterOption
import kotlinx.coroutines.flow.MutableStateFlow

/** A genre picked elsewhere (home) that the catalogue list applies when it opens, then clears. */
object ListFilters {
    val selectedGenre = MutableStateFlow<FilterOption?>(null)

    /** The same pick under the name the list's collector (CollectItemsJob) reads. */
    val state: MutableStateFlow<FilterOption?> get() = selectedGenre
}
