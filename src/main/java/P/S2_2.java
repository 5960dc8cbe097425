/*
 * Reads material3's default slider colours for a given ColorScheme from Java.
 */
package P;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;

/** P.S2_2: material3 SliderDefaults; d = ColorScheme.defaultSliderColors (internal to Kotlin). */
public final class S2_2 {
    private S2_2() {}

    public static SliderColors d(ColorScheme scheme) {
        // The suffixed name is the Java-visible form of a Kotlin internal member.
        return SliderDefaults.INSTANCE.getDefaultSliderColors$material3_release(scheme);
    }
}
