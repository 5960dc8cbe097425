package A

/** A.LazyGridScope: androidx.compose.foundation.lazy.grid.LazyGridScope under a stand-in name. */
typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
