package app.feed

/** The news feed's state (items, paging, loading-more) as PlayerCallback case 13 reads it: the news view model's UiState. */
typealias FeedUiState = app.ui.newsdetail.NewsViewModel.UiState
