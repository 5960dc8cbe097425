package O1

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.unit.Dimension

/**
 * androidx.glance.appwidget.CornerRadiusModifier(radius) under its obfuscated name (the only Glance
 * modifier element built from one Dimension besides width/height; internal to Kotlin, so reached
 * through the public `cornerRadius(dp)`, which adds exactly this element).
 */
fun A_2(radius: Dimension): GlanceModifier = GlanceModifier.cornerRadius((radius as Dimension.Dp).dp)
