package z

/** z.j: lazy-list default lambdas merged by R8; j = the default contentType `{ null }`. */
object j {
    @JvmField val j: (Int) -> Any? = { null }
}
