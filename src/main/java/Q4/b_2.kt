package Q4

/** The exception a mapper throws on a payload it cannot read (a message constructor). */
typealias b_2 = IllegalStateException
