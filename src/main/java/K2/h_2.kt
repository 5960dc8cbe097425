package K2

/** coil.compose.AsyncImagePainter.State under its obfuscated name. */
typealias h_2 = coil.compose.AsyncImagePainter.State
