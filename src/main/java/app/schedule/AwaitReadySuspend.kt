package app.schedule

/** Suspending block that reloads the weekly schedule. */
fun awaitReadySuspend(viewModel: WeeklyScheduleViewModel): suspend () -> Unit = {
    viewModel.loadSchedule(true, false)
}
