/*
 * Holds a tag with its count; every field has a default, so none is required.
 */
package com.callaro.app.data.model

data class TagItem(
    val id: Int = 0,
    val name: String = "",
    val title: String = "",
    val count: Int = 0
)
