package navigation

/** Route strings of the character screens under the names the home characters row uses. */
object Destination {
    const val CharactersIndex = "characters"

    fun CharacterDetail(id: Int): String = AppRoutes.characterRoute(id)
}
