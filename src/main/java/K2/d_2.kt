package K2

/** coil.compose.AsyncImagePainter.State.Empty under its obfuscated name. */
typealias d_2 = coil.compose.AsyncImagePainter.State.Empty
