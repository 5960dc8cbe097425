package home

import androidx.navigation.NavController
import com.callaro.app.data.model.ContinueItem
import navigation.AppRoutes

/**
 * Kind 7 of app.net.http2.DispatchAction, the one kind the home rows use: a continue-watching card
 * opens its anime. That merged class is out of the build until other issues' types exist
 * (AuthUser, the notification and order view models, the HTTP/2 reader); when it compiles, delete
 * this file and import it in HomeRowItemContent.
 */
internal class DispatchAction(private val target: NavController, private val kind: Int, private val value: ContinueItem) : () -> Unit {
    override fun invoke() {
        target.navigate(AppRoutes.animeRoute("", value.animeId, null))
    }
}
