package home

import androidx.navigation.NavOptionsBuilder

/** The navigation options of a news card (NewsItemAction): a second tap does not stack the page. */
enum class NavOptionsLambda : (NavOptionsBuilder) -> Unit {
    NEWS_ITEM;

    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
