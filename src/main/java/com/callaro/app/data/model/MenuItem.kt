/*
 * Immutable menu entry; every field has a default, so MenuItem() needs no arguments.
 */
package com.callaro.app.data.model

data class MenuItem(
    val label: String = "",
    val url: String = "",
    val icon: String = "",
)
