package F0

import android.app.PictureInPictureParams
import androidx.annotation.RequiresApi

/** PictureInPictureParams.Builder API-31 outlines under an obfuscated package. */
@RequiresApi(31)
object ShareIntents {
    /** `builder.setAutoEnterEnabled(enabled)`. */
    @JvmStatic
    fun setAutoEnterEnabled(builder: PictureInPictureParams.Builder, enabled: Boolean): PictureInPictureParams.Builder =
        builder.setAutoEnterEnabled(enabled)

    /** `builder.setSeamlessResizeEnabled(false)`: video is not resized seamlessly. */
    @JvmStatic
    fun setSeamlessResize(builder: PictureInPictureParams.Builder): PictureInPictureParams.Builder =
        builder.setSeamlessResizeEnabled(false)
}
