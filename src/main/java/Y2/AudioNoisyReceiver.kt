package Y2

/** The project class AudioNoisyReceiver under its obfuscated name. */
typealias AudioNoisyReceiver = app.player.AudioNoisyReceiver
