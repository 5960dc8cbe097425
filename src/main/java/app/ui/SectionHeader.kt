package app.ui

import androidx.compose.runtime.Composable
import app.util.toPersianDigits

/** A section title with its item count (app.images.SectionHeader, the count as its subtitle). */
@Composable
fun SectionHeader(title: String, count: Int) = app.images.SectionHeader(title, subtitle = toPersianDigits(count.toString()))
