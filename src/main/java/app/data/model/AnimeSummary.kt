package app.data.model

typealias AnimeSummary = com.callaro.app.data.model.AnimeSummary
