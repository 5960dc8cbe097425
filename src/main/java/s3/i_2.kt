package s3

/** The project class StateSetter under its obfuscated name. */
typealias i_2 = app.media.StateSetter
