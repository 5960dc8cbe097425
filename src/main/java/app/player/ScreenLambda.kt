/*
 * Dispatches a single Function4 invoke on an integer kind fixed at construction. Kinds 0 to 26
 * cast the captured value to a NavHostController and call the matching screen composable, using
 * the Composer passed as the third argument. Any other kind treats the second argument as a list
 * index and the fourth as Compose change flags, and draws one invite reward card. So each instance
 * renders one screen, or one reward item chosen by the index it is invoked with.
 */
package app.player

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.account.AccountScreen
import app.ui.account.ForgotPasswordScreen
import app.ui.account.LoginScreen
import app.ui.account.RegisterScreen
import app.ui.feedback.FeedbackScreen
import app.ui.player.PlayerScreen
import app.ui.player.PlayerSettingsScreen
import app.ui.player.SubtitleSettingsScreen
import app.ui.screens.AboutScreen
import app.ui.screens.CalendarScreen
import app.ui.screens.CategoryScreen
import app.ui.screens.DownloadsScreen
import app.ui.screens.FavoritesScreen
import app.ui.screens.HistoryScreen
import app.ui.screens.HomeScreen
import app.ui.screens.InviteRewardCard
import app.ui.screens.InviteScreen
import app.ui.screens.ProfileScreen
import app.ui.screens.RewardsScreen
import app.ui.screens.SearchScreen
import app.ui.screens.SettingsScreen
import app.ui.update.UpdateScreen
import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.InviteReward

/**
 * Shared lambda body: kinds 0..26 render a navigation destination for the captured
 * NavHostController; any other kind renders one invite reward item of the captured InviteInfo.
 */
class ScreenLambda(
    val captured: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every kind needs the third argument to be a Composer; any other type throws
        // ClassCastException before a branch runs.
        val composer = p3 as Composer
        when (kind) {
            // Each screen branch passes null as the second argument and 0 as the changed flags. A
            // captured value that is not a NavHostController throws ClassCastException at the
            // cast.
            0 -> HomeScreen(captured as NavHostController, null, composer, 0)
            1 -> LoginScreen(captured as NavHostController, null, composer, 0)
            2 -> SearchScreen(captured as NavHostController, null, composer, 0)
            3 -> InviteScreen(captured as NavHostController, null, composer, 0)
            4 -> androidx.datastore.preferences.protobuf.k0_2.f(captured as NavHostController, null, composer, 0)
            5 -> androidx.datastore.preferences.protobuf.k0_2.b(captured as NavHostController, null, composer, 0)
            6 -> HistoryScreen(captured as NavHostController, null, composer, 0)
            7 -> ProfileScreen(captured as NavHostController, null, composer, 0)
            8 -> SettingsScreen(captured as NavHostController, null, composer, 0)
            9 -> RewardsScreen(captured as NavHostController, null, composer, 0)
            10 -> AboutScreen(captured as NavHostController, null, composer, 0)
            11 -> androidx.datastore.preferences.protobuf.k0_2.s(captured as NavHostController, null, composer, 0)
            12 -> CategoryScreen(captured as NavHostController, null, composer, 0)
            13 -> androidx.datastore.preferences.protobuf.k0_2.d(captured as NavHostController, null, composer, 0)
            14 -> RegisterScreen(captured as NavHostController, null, composer, 0)
            15 -> FavoritesScreen(captured as NavHostController, null, composer, 0)
            16 -> DownloadsScreen(captured as NavHostController, null, composer, 0)
            17 -> PlayerSettingsScreen(captured as NavHostController, null, composer, 0)
            18 -> FeedbackScreen(captured as NavHostController, null, composer, 0)
            19 -> ForgotPasswordScreen(captured as NavHostController, null, composer, 0)
            20 -> androidx.datastore.preferences.protobuf.k0_2.k(captured as NavHostController, null, composer, 0)
            21 -> UpdateScreen(captured as NavHostController, null, composer, 0)
            22 -> AccountScreen(captured as NavHostController, null, composer, 0)
            // PlayerScreen takes one more null argument before the Composer than the other
            // screens.
            23 -> PlayerScreen(captured as NavHostController, null, null, composer, 0)
            24 -> SubtitleSettingsScreen(captured as NavHostController, null, composer, 0)
            25 -> CalendarScreen(captured as NavHostController, null, composer, 0)
            26 -> androidx.datastore.preferences.protobuf.k0_2.n(captured as NavHostController, null, composer, 0)
            else -> {
                // Index and flags arrive as Numbers, so any boxed integer type is accepted; they
                // are read only in this branch.
                val index = (p2 as Number).toInt()
                val changed = (p4 as Number).toInt()
                // Compose change flags: skip the item when the index is unchanged and skipping is allowed
                val dirty = if (changed and 0x30 == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skipping needs bits 0x80 and 0x10 set, bit 0x1 clear, and the composer in
                // skipping mode. Dirty 16 gives 16 and 0x91 = 16, not 144, so the card is drawn.
                // Dirty 144 gives 144 and can skip.
                if (dirty and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val inviteInfo = captured as InviteInfo
                    // The index is not range-checked here; an index outside rewards throws an
                    // out-of-bounds exception.
                    val reward = inviteInfo.rewards[index] as InviteReward
                    // The reward counts as reached once conversions reach its count: 5 conversions
                    // against a count of 5 gives true, and 4 gives false.
                    InviteRewardCard(
                        reward,
                        inviteInfo.conversions >= reward.count,
                        inviteInfo.conversions,
                        composer,
                        0
                    )
                }
            }
        }
        // The function type needs a return value, so each kind ends by returning Unit.
        return Unit
    }
}
