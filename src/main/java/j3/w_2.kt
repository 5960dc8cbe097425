package j3

import app.character.ProfileSlots

/**
 * j3.w_2: composable singletons of the character search field: `c` the placeholder ("search
 * characters…", CharacterBarContent 4), `d` the leading search icon (CharacterBarContent 5).
 */
object w_2 {
    @JvmField val c: b0.a_2 = ProfileSlots.PROFILE_SUBTITLE_SLOT
    @JvmField val d: b0.a_2 = ProfileSlots.EMPTY_STATE_SLOT
}
