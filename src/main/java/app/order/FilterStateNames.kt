package app.order

import app.browse.FilterState

/** FilterState's fields under the names ScreenCallback reads: the search text and the access policy. */
internal val FilterState.query: String get() = search
internal val FilterState.access: String? get() = accessPolicy
