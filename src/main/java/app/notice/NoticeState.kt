package app.notice

/** The sign-in screen's state under the name its notice card (HomeContent.NoticeContent) reads it by. */
typealias NoticeState = app.auth2.UiState
