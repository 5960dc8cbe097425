/*
 * Shows mpv video on a TextureView through a Surface built from the view's SurfaceTexture. The mpv
 * instance and the surface can arrive in either order. attachMpv and onSurfaceTextureAvailable
 * each store their half, and whichever runs second does the attach and setup once mpv reports
 * isInitialized. Size changes are forwarded as a property. When the texture is destroyed, output
 * is switched off and detached before the Surface is released.
 */
package app.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import `is`.xyz.mpv.MPV

class MpvTextureView(
    context: Context,
    val initialUrl: String,
) : TextureView(context), TextureView.SurfaceTextureListener {
    /**
     * Set only by attachMpv and never cleared, so a texture that becomes available again after
     * destruction reattaches to the same instance.
     */
    var mpv: MPV? = null
    var surface: Surface? = null
    val videoOutput = "gpu"

    init {
        surfaceTextureListener = this
        isOpaque = false
    }

    fun attachMpv(instance: MPV) {
        mpv = instance
        val s = surface
        // Setup runs here only if a valid surface already exists; otherwise
        // onSurfaceTextureAvailable does it later. The size comes from the view's current width
        // and height, so a 1280 by 720 view sends "1280x720".
        if (instance.isInitialized && s != null && s.isValid) {
            instance.attachSurface(s)
            instance.setPropertyString("android-surface-size", "${width}x$height")
            instance.setPropertyString("force-window", "yes")
            instance.setPropertyString("vo", videoOutput)
            val path = if (instance.isInitialized) instance.getPropertyString("path") else null
            // initialUrl is loaded only when mpv reports a blank path. Reattaching to a new
            // surface therefore does not restart what is already playing.
            if (path.isNullOrBlank() && initialUrl.isNotBlank()) {
                instance.command("loadfile", initialUrl)
            }
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val s = Surface(surfaceTexture)
        surface = s
        val instance = mpv ?: return
        if (instance.isInitialized) {
            instance.attachSurface(s)
            instance.setPropertyString("android-surface-size", "${width}x$height")
            instance.setPropertyString("force-window", "yes")
            instance.setPropertyString("vo", videoOutput)
            // Load the initial URL when nothing is loaded yet.
            val path = if (instance.isInitialized) instance.getPropertyString("path") else null
            if (path.isNullOrBlank() && initialUrl.isNotBlank()) {
                instance.command("loadfile", initialUrl)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        mpv?.setPropertyString("android-surface-size", "${width}x$height")
    }

    /**
     * The video output is turned off and the surface detached before release, so mpv is not left
     * holding a released Surface. Returning true lets the TextureView release the SurfaceTexture
     * itself.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        mpv?.let { instance ->
            if (instance.isInitialized) {
                instance.setPropertyString("vo", "null")
                instance.setPropertyString("force-window", "no")
                instance.detachSurface()
            }
        }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
}
