package app.data.model

/** The CharacterBrief model under the package app/ui/detail/AnimeDetailContent2.kt names it from. */
typealias AnimeCharacter = com.callaro.app.data.model.CharacterBrief
