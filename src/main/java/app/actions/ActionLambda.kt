package app.actions

/**
 * The list rows' click actions under the name ScreenContentLambda builds them (kind 9: a browse
 * filter tab, 11: a news category chip, 14: an order row): kinds of app.net.http2.DispatchAction.
 */
typealias ActionLambda = app.net.http2.DispatchAction
