package P;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** P.y4: material3 TypographyKt; a = LocalTypography (internal to Kotlin, so held in Java). */
public final class y4 {
    private y4() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
