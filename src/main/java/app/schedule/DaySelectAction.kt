package app.schedule

import androidx.compose.runtime.MutableIntState

/**
 * A tab's click: the weekly day tabs (SettingsScreenContent 0) open their day through the view
 * model; the browse tabs (7) set the selected index.
 */
class DaySelectAction private constructor(
    val index: Int,
    val viewModel: WeeklyScheduleViewModel?,
    val selectedTab: MutableIntState?,
) : () -> Any? {
    constructor(index: Int, @Suppress("UNUSED_PARAMETER") kind: Int, viewModel: WeeklyScheduleViewModel) : this(index, viewModel, null)
    constructor(index: Int, selectedTab: MutableIntState) : this(index, null, selectedTab)

    override fun invoke(): Any? {
        viewModel?.selectDay(index)
        selectedTab?.intValue = index
        return Unit
    }
}
