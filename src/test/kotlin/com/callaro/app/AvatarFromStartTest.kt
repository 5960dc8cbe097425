package com.callaro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ExtRoutes
import stubs.server.LocalApiServer

/**
 * From the app's start: a new user picks a photo on the profile; the upload's picture is
 * drawn in the profile's avatar circle and in the settings header.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AvatarFromStartTest {
    private val green = Color.rgb(46, 125, 50)

    /** The picture is re-encoded (scaled JPEG) on its way up, so its colour comes back close, not exact. */
    private fun isGreen(pixel: Int) =
        listOf(Color::red, Color::green, Color::blue).all { channel -> channel(pixel) - channel(green) in -12..12 }

    private fun avatarDrawn(activity: Activity) = isGreen(AppScreen.pixelAt(activity, AppScreen.capture(activity), "تصویر پروفایل"))

    @Test
    fun aPickedPhotoIsDrawnInTheProfileCircleAndTheSettingsHeader() {
        LocalApiServer.start()
        ExtRoutes.servedVersion = "2.70.41" // no update dialog over the profile
        val name = "pic" + System.nanoTime().toString().takeLast(9)
        val user = synchronized(LocalApiServer.store) { LocalApiServer.store.addUser(name, "$name@example.com", "کاربر $name", "pass12345") }
        val activity = AppScreen.launchSignedIn(name, "pass12345")
        AppScreen.tap(activity, "پروفایل")
        AppScreen.waitFor(activity, "@$name")

        val photo = File(activity.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppScreen.tap(activity, "تغییر تصویر پروفایل")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor("the upload") { synchronized(LocalApiServer.store) { user.avatar.isNotBlank() } }
        AppScreen.waitFor(activity, "تصویر پروفایل")
        waitFor("the picture in the profile's circle") { avatarDrawn(activity) }

        AppScreen.scrollTo(activity, "تنظیمات")
        AppScreen.tap(activity, "تنظیمات")
        AppScreen.waitFor(activity, "تصویر پروفایل")
        waitFor("the picture in the settings header") { avatarDrawn(activity) }
    }
}
