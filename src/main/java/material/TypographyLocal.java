package material;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material.TypographyLocal: material3 LocalTypography (internal to Kotlin), the same value as P.y4.a. */
public final class TypographyLocal {
    private TypographyLocal() {}

    public static final ProvidableCompositionLocal<Typography> local = P.y4.a;
}
