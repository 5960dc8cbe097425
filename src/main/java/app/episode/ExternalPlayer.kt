/*
 * Pairs a player's display label with the Android package name used to detect and target it.
 */
package app.episode

data class ExternalPlayer(val label: String, val packageName: String)
