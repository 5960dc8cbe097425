package app.ui.newsdetail

import androidx.navigation.NavOptionsBuilder
import home.NavOptionsLambda

/** The news card's navigation options under the name the news screens use (see [NavOptionsLambda]). */
object NavigateOptionsSetter : (NavOptionsBuilder) -> Unit by NavOptionsLambda.NEWS_ITEM
