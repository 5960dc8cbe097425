package Y2

import com.callaro.app.data.model.CharacterBrief
import app.navigation.AppRoutes

/** Y2.x_2(nav, 1): a character result's click (character search): opens "characters/{id}". */
class x_2(private val navController: g2.C_2, kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val id = if (item is CharacterBrief) item.id else (item as Number).toInt()
        navController.navigate(AppRoutes.characterRoute(id)) { launchSingleTop = true }
    }
}
