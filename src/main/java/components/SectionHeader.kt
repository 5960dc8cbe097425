package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The section title with its accent bar: app.images.SectionHeader. */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) = app.images.SectionHeader(title, modifier)
