package K2

/** coil.compose.AsyncImagePainter.State.Success under its obfuscated name. */
typealias g_2 = coil.compose.AsyncImagePainter.State.Success
