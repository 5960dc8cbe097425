/*
 * Bundles a route, a label and an icon into one value compared field by field.
 */
package app.player

data class BottomTab(val route: String, val label: String, val icon: s0.f_2)
