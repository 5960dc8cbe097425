package app.browse

/** IndexedKeyLambda(key, selector, list): the key lambda of an inlined `items`/`itemsIndexed(list, key = …)`, which is T.P_2. */
typealias IndexedKeyLambda = T.P_2
