package app.ui.detail

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.AppIcons
import app.material.JsonUtils

/** The premium icon as the subscription prompt names it (`JsonUtils.premium()`). */
fun JsonUtils.premium(): ImageVector = AppIcons.premium()
