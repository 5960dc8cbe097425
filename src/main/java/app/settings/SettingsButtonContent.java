package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A content of {@link SettingsButtonComposables} as the (RowScope, Composer, Int) block that
 * SettingsItemKeys' compiled singletons (b0.a_2) wrap. Written in Java: it calls the composable
 * with the composer it is given, and as a plain Function3 it passes the runtime's arity check
 * (a Kotlin composable lambda would be a ComposableLambda, whose arity reads as 2).
 */
public final class SettingsButtonContent implements Function3 {
    private final SettingsButtonComposables button;

    public SettingsButtonContent(SettingsButtonComposables button) {
        this.button = button;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        button.invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
