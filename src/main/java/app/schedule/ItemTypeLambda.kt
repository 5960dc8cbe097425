package app.schedule

/**
 * ItemTypeLambda(selector, list): the contentType lambda of LazyListContent's inlined
 * `items(list, contentType = …)`, whose body R8 folded to the default `{ null }` (C0.W_2).
 */
typealias ItemTypeLambda = C0.W_2
