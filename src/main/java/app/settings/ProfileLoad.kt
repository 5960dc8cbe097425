package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callaro.app.CallaRoApp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope

/**
 * ViewActionCallback's last branch (route reset, then profile load): loads the signed-in user's
 * profile (auth/me) through the app's repository, as SettingsViewModel.loadProfile does for its
 * screen, puts the result into [resultState] and hands it to [onResult].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal suspend fun loadProfile(context: Context, onResult: Function1<*, *>, scope: CoroutineScope, resultState: MutableState<*>) {
    val repository = EntryPointAccessors.fromApplication(context.applicationContext, CallaRoApp.EntryPoint::class.java).userRepository()
    val result = repository.fetchMe()
    (resultState as MutableState<Any?>).value = result
    (onResult as (Any?) -> Any?).invoke(result)
}
