package app.images

import androidx.compose.runtime.Composable

/** A section title as SectionItemRenderer names it: the kit's SectionHeader with its title alone. */
@Composable
fun SectionTitle(title: String) = SectionHeader(title)
