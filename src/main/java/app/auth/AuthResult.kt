package app.auth

/**
 * NavigationCallbacks kind 2 keys the items of ScreenCallback kind 5's grid (a MutableState list,
 * a NavController, a MutableState) by their `id`. The class under this name is the project's
 * category model (id, name, title, count), which nothing else reads: the category grid's item.
 */
typealias AuthResult = com.callaro.app.data.model.CategoryItem
