package app.schedule

/**
 * ItemListLambda(selector, list): the contentType lambda of an inlined `items(list, contentType = …)`
 * with the default `{ null }` folded in, which is C0.W_2.
 */
typealias ItemListLambda = C0.W_2
