package dimens

import androidx.compose.ui.unit.sp

/** Line height of long descriptions (character biography). */
val DescriptionLineHeight = 22.sp
