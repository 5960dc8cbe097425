/*
 * Pairs the just-aired flag with the countdown to the next broadcast.
 */
package app.schedule

data class BroadcastState(val isJustAired: Boolean, val countdown: CountdownTime)
