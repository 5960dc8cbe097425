package app.ui.detail

/** The expand toggle of the detail sections (StateSetter kind 3). */
typealias StateAction = StateSetter
