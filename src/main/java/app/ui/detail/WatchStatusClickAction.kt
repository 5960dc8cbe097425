package app.ui.detail

/** The watch-status chip click (ConditionalCallback: login when signed out, else set or clear the status). */
typealias WatchStatusClickAction = ConditionalCallback
