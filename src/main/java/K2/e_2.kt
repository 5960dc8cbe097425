package K2

/** coil.compose.AsyncImagePainter.State.Error under its obfuscated name. */
typealias e_2 = coil.compose.AsyncImagePainter.State.Error
