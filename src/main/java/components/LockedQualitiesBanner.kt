package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.EpisodeMedia

/** The upsell line of the links sheet: which qualities only premium users get. */
@Composable
fun LockedQualitiesBanner(media: EpisodeMedia) {
    Text(
        "کیفیت‌های " + media.lockedQualities.joinToString("، ") + " ویژه اعضای VIP است؛ برای خرید اشتراک لمس کنید",
        Modifier.padding(12.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
