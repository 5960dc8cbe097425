package app.ui.screens

import androidx.compose.runtime.Composer
import app.invite.ui.InviteRewardContent
import com.callaro.app.data.model.InviteReward
import fwd.invokeComposable

/** One invite reward row in its compiled-call form (ScreenLambda): app.invite.ui.InviteRewardContent. */
@Suppress("UNUSED_PARAMETER")
fun InviteRewardCard(reward: InviteReward, claimed: Boolean, redeemedCount: Int, composer: Composer, changed: Int) =
    invokeComposable(composer) { InviteRewardContent(claimed, redeemedCount, reward) }
