package app.data.model

/** The anime summary model under the package app/images/ComponentsKt.kt imports it from. */
typealias AnimeSummary = com.callaro.app.data.model.AnimeSummary
