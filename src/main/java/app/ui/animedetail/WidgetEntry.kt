/*
 * Holds one widget row: numeric id, URI slug, title and subtitle.
 */
package app.ui.animedetail

data class WidgetEntry(val id: Int, val slug: String, val title: String, val subtitle: String)
