package app.job

/** androidx.work.impl.DefaultRunnableScheduler under an invented name. */
typealias RunnableScheduler = androidx.work.impl.DefaultRunnableScheduler
