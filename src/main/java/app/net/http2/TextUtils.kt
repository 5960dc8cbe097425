package app.net.http2

/** A string template's code as the route classes' toString call it: builder + value + suffix. */
fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
    builder.append(value).append(suffix).toString()
