/*
 * Plain value holder for a category; every field has a default, so it can be built without
 * arguments.
 */
package com.callaro.app.data.model

data class CategoryItem(
    val id: Int = 0,
    val name: String = "",
    val title: String = "",
    val count: Int = 0
)
