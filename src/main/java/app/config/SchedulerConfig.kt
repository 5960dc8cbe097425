package app.config

/** androidx.work.impl.WorkLauncher under an invented name. */
typealias SchedulerConfig = androidx.work.impl.WorkLauncher
