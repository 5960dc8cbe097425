package app.ui.detail

/** One part (movie, special, season) of a franchise on the detail page. */
typealias MediaPart = com.callaro.app.data.model.PartInfo
