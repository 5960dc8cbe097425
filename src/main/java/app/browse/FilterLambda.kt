package app.browse

/** FilterLambda(key, selector, list): the key lambda of an inlined `items(list, key = …)`, which is T.P_2. */
typealias FilterLambda = T.P_2
