package K2

/** coil.compose.AsyncImagePainter.State.Loading under its obfuscated name. */
typealias f_2 = coil.compose.AsyncImagePainter.State.Loading
