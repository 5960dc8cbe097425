/*
 * Seeds one COMPLETED item that points at a 64-byte file in filesDir and clicks its row's play
 * button. It then reads Robolectric's record of the next started activity to check that
 * PlayerActivity received the file's path as its URL extra.
 */
package app.download2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.download.DownloadItem
import app.download.DownloadStatus
import com.callaro.app.PlayerActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A finished file's row on the downloads screen (DoneItemsContent) plays it in the app's player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsPlayTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val screen = DownloadsFixture()

    @After fun tearDown() = screen.close()

    @Test fun aFinishedFilePlaysInThePlayer() {
        // The content does not matter; the file only has to exist at filePath with the size given
        // as totalBytes.
        val file = File(screen.app.filesDir, "ep1.mp4").apply { writeBytes(ByteArray(64)) }
        screen.show(DownloadItem("7-0-1-720p", 7, 0, "1", "720p", "قسمت یک", status = DownloadStatus.COMPLETED, filePath = file.path, totalBytes = 64))

        rule.onNodeWithText("پخش").performClick()
        rule.waitForIdle()
        // This is null when nothing was launched; the safe calls below turn that into a failed
        // assertEquals rather than an exception.
        val started = shadowOf(screen.app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started?.component?.className)
        assertEquals(file.path, started?.getStringExtra(PlayerActivity.EXTRA_URL))
    }
}
