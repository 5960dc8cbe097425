/*
 * Holds a rating summary; every field defaults to zero or empty.
 */
package com.callaro.app.data.model

data class AnimeRating(
    val average: Double = 0.0,
    val count: Int = 0,
    val myRating: Int = 0,
    val distribution: Map<String, Int> = emptyMap(),
)
