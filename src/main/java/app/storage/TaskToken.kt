package app.storage

/** androidx.work.impl.StartStopToken under an invented name. */
typealias TaskToken = androidx.work.impl.StartStopToken
