package app.schedule

/**
 * A tab's click under the name SettingsScreenContent builds it by: the weekly day tabs (kind 0)
 * open their day through the view model; the browse tabs set the selected index.
 */
typealias DaySelectAction = StateFlowUpdateAction
