package app.schedule

/** The weekly screen's state under the name its tab indicator (HomeContent.TabIndicator) reads. */
typealias TabState = DaySelectionState
