package app.parsing

/**
 * ParseLambda(kind): the R8-merged one-argument lambdas app.download2.NavigationCallbacks holds
 * under this name in PlayerCallback: 25 strips the tags of a table cell match, 26 keys a news item.
 */
typealias ParseLambda = app.download2.NavigationCallbacks
