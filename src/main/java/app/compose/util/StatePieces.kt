// One class for Java callers (app.schedule.ScreenContentLambda(Two) name AnimeScreensKt): the profile's signed-out state and a full-screen error.
@file:JvmMultifileClass
@file:JvmName("AnimeScreensKt")

package app.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.images.ErrorState
import app.ui.components.IconLabelRow

/** My profile for a signed-out user: the sign-in button (route "login") and the settings row ([onSettings]). */
@Composable
fun ContentSection(navController: NavController, onSettings: () -> Unit) {
    Text("برای دیدن پروفایل وارد حساب شوید.", modifier = Modifier.padding(16.dp))
    Button(onClick = { navController.navigate("login") }, modifier = Modifier.padding(horizontal = 16.dp)) { Text("ورود / ثبت\u200cنام") }
    IconLabelRow(Icons.Rounded.Settings, "تنظیمات", "") { onSettings() }
}

/** A whole screen's error: [icon] above the message and its retry button. */
@Composable
fun ErrorScreen(message: String, icon: @Composable () -> Unit, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        ErrorState(message, onRetry, Modifier)
    }
}
