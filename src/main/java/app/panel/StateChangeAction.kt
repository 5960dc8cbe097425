package app.panel

/** The project's state setter app.media.StateSetter under the name ContentScreen gives it. */
typealias StateChangeAction = app.media.StateSetter
