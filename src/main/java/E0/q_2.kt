package E0

/** E0.q_2: not Compose: the ListIterator returned by `list.listIterator(0)`. */
typealias q_2 = ListIterator<Any?>
