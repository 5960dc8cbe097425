package com.callaro.app.ui.theme

import androidx.compose.runtime.Composable
import app.ui.theme.CallaRoTheme

/** The app's theme under the name the player screen uses; the app has one (dark) scheme. */
@Composable
fun AppTheme(theme: String, content: @Composable () -> Unit) = CallaRoTheme(content)
