/*
 * Renders parts of the app's screens with Jetpack Compose: the sign-in and registration form, a
 * featured-anime carousel and a news image pager. The form reads every value from the AuthUiState
 * in state and sends each edit, toggle and button press to AuthViewModel, so it keeps no state of
 * its own and redraws when the view model publishes a new state. Both pagers take their page index
 * from a PagerState owned by the caller and look up the entry at that index in the list they
 * receive, so the list and the pager's page count must agree.
 */
package app.auth2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Login
import androidx.compose.material.icons.rounded.Badge
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.authform.AlternateLoginButton
import app.authform.AuthErrorText
import app.authform.AuthNotice
import app.authform.AuthTextField
import app.authform.PasswordField
import app.authform.RememberMeToggle
import app.authform.SocialLoginButton
import app.authform.VerificationPanel
import app.authform.fieldError
import app.images.AppButton
import app.images.InfoChip
import app.images.ScoreChip
import app.images.WriterImage
import app.images.qualityTagColor
import app.theme.CardScrimColors
import app.theme.TextMuted
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.NewsDetail
import kotlin.math.absoluteValue

/**
 * Shows either the verification panel or the login/registration form, picked by the first two
 * parts of target. AnimatedContent compares the whole Triple, so a change in the unused String
 * part also starts a transition even when neither flag changes.
 */
@Composable
internal fun AuthFormContent(
    target: Triple<Boolean, Boolean, String>,
    viewModel: AuthViewModel,
    state: State<AuthUiState>,
    context: Context,
) {
    // Each branch is built from the destructured target passed in by AnimatedContent, not from the
    // outer parameter, so the outgoing content keeps its own layout while the animation runs.
    AnimatedContent(targetState = target) { (showVerification, isRegister, _) ->
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (showVerification) {
                VerificationPanel(viewModel, state.value)
            } else {
                if (isRegister) {
                    // The full-name, email, confirm-password and invite-code fields appear only
                    // while registering. The username and password fields are shared by both
                    // modes.
                    AuthTextField(
                        state.value.fullName,
                        { viewModel.onFullNameChange(it) },
                        "نام و نام خانوادگی",
                        Icons.Rounded.Badge,
                        error = fieldError(state.value, "نام و نام خانوادگی را وارد کنید"),
                    )
                }
                // The label changes with the mode. The error slot gets two messages, one for each
                // mode's username check.
                AuthTextField(
                    state.value.username,
                    { viewModel.onUsernameChange(it) },
                    if (isRegister) "نام کاربری (انگلیسی)" else "نام کاربری یا ایمیل",
                    Icons.Rounded.Person,
                    error = fieldError(
                        state.value,
                        "نام کاربری باید ۳ تا ۳۰ نویسه (حروف/عدد و . _ -) باشد",
                        "نام کاربری و رمز عبور را وارد کنید",
                    ),
                )
                if (isRegister) {
                    AuthTextField(
                        state.value.email,
                        { viewModel.onEmailChange(it) },
                        "ایمیل",
                        Icons.Rounded.Email,
                        KeyboardType.Email,
                        error = fieldError(state.value, "ایمیل معتبر وارد کنید"),
                    )
                }
                // In register mode the keyboard action is Next, because the confirm field comes
                // after this one. In login mode it is Done, and onPasswordImeAction receives the
                // mode so the view model can choose what happens.
                PasswordField(
                    state.value.password,
                    { viewModel.onPasswordChange(it) },
                    "رمز عبور",
                    if (isRegister) ImeAction.Next else ImeAction.Done,
                    fieldError(state.value, "رمز عبور باید حداقل ۸ نویسه باشد"),
                    { viewModel.onPasswordImeAction(isRegister) },
                )
                if (isRegister) {
                    // Done on the confirm field submits the form directly, just like the main
                    // button.
                    PasswordField(
                        state.value.confirmPassword,
                        { viewModel.onConfirmPasswordChange(it) },
                        "تکرار رمز عبور",
                        ImeAction.Done,
                        fieldError(state.value, "تکرار رمز عبور مطابقت ندارد"),
                        { viewModel.submit() },
                    )
                    AuthTextField(
                        state.value.inviteCode,
                        { viewModel.onInviteCodeChange(it) },
                        "کد دعوت (اختیاری)",
                        Icons.Rounded.Campaign,
                    )
                }
                if (!isRegister) {
                    Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Forgot-password and remember-me appear only in login mode.
                        TextButton(onClick = { viewModel.onForgotPassword() }) {
                            Text("فراموشی رمز عبور")
                        }
                        Spacer(Modifier.weight(1f))
                        // The new value is computed from state.value when the tap happens, so it
                        // is always the opposite of what the view model last published.
                        RememberMeToggle(state.value.rememberMe, { viewModel.setRememberMe(!state.value.rememberMe) })
                    }
                }
                AnimatedVisibility(visible = state.value.notice != null) {
                    AuthNotice(state.value)
                }
                // Messages that belong to a single field are shown under that field instead
                val errorMessage = state.value.errorMessage
                // The texts in this list must match, character for character, the messages passed
                // to fieldError above. If a message is edited in one place only, it will either
                // appear twice or vanish from under its field.
                if (errorMessage != null &&
                    !listOf(
                        "نام و نام خانوادگی را وارد کنید",
                        "نام کاربری و رمز عبور را وارد کنید",
                        "نام کاربری باید ۳ تا ۳۰ نویسه (حروف/عدد و . _ -) باشد",
                        "ایمیل معتبر وارد کنید",
                        "رمز عبور باید حداقل ۸ نویسه باشد",
                        "تکرار رمز عبور مطابقت ندارد",
                    ).contains(errorMessage)
                ) {
                    AuthErrorText(errorMessage)
                }
                Spacer(Modifier.height(18.dp))
                AppButton(
                    if (isRegister) "ایجاد حساب" else "ورود به حساب",
                    { viewModel.submit() },
                    Modifier.fillMaxWidth(),
                    Icons.AutoMirrored.Rounded.Login,
                    loading = state.value.isLoading,
                )
                Spacer(Modifier.height(14.dp))
                Text(
                    "یا",
                    Modifier.fillMaxWidth(),
                    color = TextMuted,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(10.dp))
                // Both alternate sign-in buttons are disabled while a request is loading. The
                // Context is passed through to the view model, which starts the flow.
                SocialLoginButton(!state.value.isLoading, { viewModel.startSocialLogin(context) })
                Spacer(Modifier.height(10.dp))
                AlternateLoginButton(!state.value.isLoading, { viewModel.startAlternateLogin(context) })
            }
        }
    }
}

/**
 * The carousel scales and fades each page by how far it is from the settled position. The card and
 * its button both call onClick with the same item.
 */
@Composable
private fun AnimeCarousel(items: List<FeaturedAnime>, pagerState: PagerState, onClick: (FeaturedAnime) -> Unit) {
    androidx.compose.foundation.pager.HorizontalPager(state = pagerState) { page ->
        val item = items[page]
        // Distance in pages from the current scroll position. For example, with currentPage 2 and
        // offset fraction 0.3, page 3 gets |(2−3)+0.3| = 0.7 and page 2 gets 0.3.
        val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
        // The distance is clamped to 0..1, so any page one or more pages away stays at the minimum
        // 0.94 scale and 0.65 alpha. Continuing the example, page 3 gets scale 0.958 and alpha
        // 0.755, and page 2 gets 0.982 and 0.895.
        val animatedScale = androidx.compose.ui.util.lerp(start = 0.94f, stop = 1f, fraction = 1f - pageOffset.coerceIn(0f, 1f))
        val animatedAlpha = androidx.compose.ui.util.lerp(start = 0.65f, stop = 1f, fraction = 1f - pageOffset.coerceIn(0f, 1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5238096f)
                .graphicsLayer {
                    // Scaling inside graphicsLayer changes only how the card is drawn, not its
                    // measured size, so shrinking a page does not shift the pager's layout.
                    scaleX = animatedScale
                    scaleY = animatedScale
                    this.alpha = animatedAlpha
                }
                .clip(RoundedCornerShape(20.dp))
                .clickable { onClick(item) }
                // The whole card is read as one element
                .semantics(mergeDescendants = true) {},
        ) {
            // The backdrop is shown when it is present. A blank backdrop falls back to the summary
            // poster. The Persian title is used as the image description.
            WriterImage(
                item.backdrop.ifBlank { item.summary.poster },
                item.summary.titleFa,
                Modifier.fillMaxSize(),
                RoundedCornerShape(20.dp),
                ContentScale.Crop,
            )
            // A gradient over the bottom 170dp sits behind the white text and chips drawn on top
            // of the image.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(170.dp)
                    .background(Brush.verticalGradient(CardScrimColors)),
            )
            Column(Modifier.align(Alignment.BottomStart).padding(14.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each chip appears only when its text is non-blank, so the row can be empty.
                    if (item.summary.score.isNotBlank()) {
                        ScoreChip(item.summary.score)
                    }
                    if (item.summary.qualityTag.isNotBlank()) {
                        // The chip colour comes from qualityTagColor for that tag, drawn at 0.88
                        // alpha.
                        InfoChip(
                            item.summary.qualityTag,
                            background = qualityTagColor(item.summary.qualityTag).copy(alpha = 0.88f),
                        )
                    }
                    if (item.tagline.isNotBlank()) {
                        InfoChip(item.tagline)
                    }
                }
                Spacer(Modifier.height(6.dp))
                Text(
                    item.summary.titleFa,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                )
                if (item.summary.titleEn.isNotBlank()) {
                    // The English subtitle uses white at alpha 0xB3 to stay below the main title.
                    // It is left out completely when blank.
                    Text(
                        item.summary.titleEn,
                        color = Color(0xB3FFFFFF),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(8.dp))
                AppButton("مشاهده و دانلود", { onClick(item) }, shape = RoundedCornerShape(10.dp))
            }
        }
    }
}

/**
 * Shows the news images full-bleed, using the article title as each image's description. A tap
 * writes that image's string into viewerImage, so the caller that reads that state decides what
 * opens.
 */
@Composable
private fun NewsImagePager(
    images: List<String>,
    news: NewsDetail,
    pagerState: PagerState,
    viewerImage: MutableState<String?>,
) {
    androidx.compose.foundation.pager.HorizontalPager(state = pagerState) { page ->
        val image = images[page]
        WriterImage(
            image,
            news.item.title,
            Modifier.fillMaxSize().clickable { viewerImage.value = image },
            RoundedCornerShape(0.dp),
        )
    }
}
