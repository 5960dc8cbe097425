@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.callaro.app.data.model.OrderInfo
import fwd.cast
import fwd.invokeComposable

/**
 * The compiled calls ScreenContentLambda makes under the names it gives them. ShowGuideSection (case 0)
 * is the nav host's entry wrapper, [AppUtils.ProvideAppLocals]. OrdersRoute (the order row) is
 * [AppUtils.OrderInfoTabs], the same call its restart lambda (ScreenContentLambdaTwo) makes.
 */
fun ShowGuideSection(entry: NavBackStackEntry, holder: c0.h_2, content: Any?, composer: Composer, changed: Int) =
    invokeComposable(composer) { AppUtils.ProvideAppLocals(entry, holder, cast<@Composable () -> Unit>(content)) }

fun OrdersRoute(info: OrderInfo, open: Function1<Any?, Any?>, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { AppUtils.OrderInfoTabs(info, cast(open), onClick) }
