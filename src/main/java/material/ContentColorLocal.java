package material;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/** material.ContentColorLocal: material3 LocalContentColor; the consumed value is a boxed Color. */
public final class ContentColorLocal {
    private ContentColorLocal() {}

    public static final ProvidableCompositionLocal<Color> local = ContentColorKt.getLocalContentColor();
}
