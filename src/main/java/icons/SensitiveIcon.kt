package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The sensitive-content icon (app.vectors.SensitiveIcon). */
fun sensitiveIcon(): ImageVector = app.vectors.SensitiveIcon
