package app.ui.detail

/** SeasonCard's header toggle under the name it calls it: writes the opposite of [expanded] for the season's index. */
typealias SeasonToggleAction = MapPutAction
