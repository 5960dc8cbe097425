package K2

/** coil.compose.AsyncImagePainter.State.Error under its obfuscated name. */
typealias e_2 = coil.compose.AsyncImagePainter.State.Error

/** `State.Error.b`: its ErrorResult. */
val e_2.b: coil.request.ErrorResult get() = result

/** `ErrorResult.c`: the throwable that failed the request. */
val coil.request.ErrorResult.c: Throwable get() = throwable
