package K1

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * K1.z_2: R8 merged foundation ScrollKt, activity-compose ActivityResultRegistryKt and
 * ActivityResultContracts.RequestPermission (built as `K1.z_2(3)`, see the function below).
 */
object z_2 {
    /** `rememberScrollState()`: initial defaulted (mask bit 0), through the compiled call. */
    @JvmStatic fun h0(composer: Composer): ScrollState = Calls.rememberScrollState(composer)

    @JvmStatic fun n0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun a0(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** `rememberLauncherForActivityResult(contract, onResult)`. */
    @JvmStatic fun <I, O> g0(contract: ActivityResultContract<I, O>, onResult: (Any?) -> Any?, composer: Composer, changed: Int): ManagedActivityResultLauncher<I, O> =
        Calls.rememberLauncher(contract, onResult, composer, changed)
}

/** `K1.z_2(3)`: the R8-merged class with selector 3 is ActivityResultContracts.RequestPermission. */
fun z_2(selector: Int): ActivityResultContracts.RequestPermission {
    require(selector == 3) { "K1.z_2: only selector 3 (RequestPermission) is used" }
    return ActivityResultContracts.RequestPermission()
}
