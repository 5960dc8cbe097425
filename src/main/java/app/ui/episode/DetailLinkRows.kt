// The detail rows Java's restart lambdas (app.ui.detail) call as compiled composables of AdminScreensKt.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.runtime.Composable
import com.callaro.app.data.model.MediaLink
import medialinks.EpisodeMediaLinkRow

/** One link of the links sheet (LinkStatusAction kind 0): EpisodeMediaLinkRow, as EpisodeMediaSheet draws it. */
@Composable
fun MediaLinkCard(
    link: MediaLink, selected: Boolean, onClick: () -> Unit, onDownload: () -> Unit, onCopy: () -> Unit, onShare: () -> Unit,
) = EpisodeMediaLinkRow(link, selected, onClick, onDownload, onCopy, onShare)
