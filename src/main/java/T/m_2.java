package T;

import androidx.compose.runtime.Composer;

/** T.m_2: Composer.Companion; {@code a} = Composer.Empty. */
public final class m_2 {
    private m_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
