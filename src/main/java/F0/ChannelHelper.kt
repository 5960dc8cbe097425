package F0

import android.app.Activity
import android.app.PictureInPictureParams
import androidx.annotation.RequiresApi

/** PictureInPicture API outlines (android.app) under an obfuscated package. */
@RequiresApi(26)
object ChannelHelper {
    /** Nothing to prepare on the API levels this app runs on: the builder below does the work. */
    @JvmStatic
    fun preparePictureInPicture() = Unit

    /** `PictureInPictureParams.Builder()`. */
    @JvmStatic
    fun newPictureInPictureBuilder(): PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    /** `activity.enterPictureInPictureMode(params)`. */
    @JvmStatic
    fun enterPictureInPicture(activity: Activity, params: PictureInPictureParams): Boolean =
        activity.enterPictureInPictureMode(params)
}
