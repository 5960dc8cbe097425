package app.schedule

/** The weekly screen's state (DaySelectionState) under the name the day tabs use. */
typealias ScheduleUiState = DaySelectionState

/** The region whose "today" the day tabs mark. */
val DaySelectionState.today: Region get() = region
