/*
 * Runs one of four no-argument actions chosen by kind; the type expected in target and the meaning
 * of the flag both depend on that kind. Kind 0 rewrites all sixteen ColorScheme role holders for
 * the dark or light scheme, then sets the status and navigation bar appearance on the window of
 * the view's Activity. Kind 1 forwards the flag to a callback. Kind 2 submits an AuthViewModel
 * only when the flag is false, and any other kind flips a Boolean state only when it is true.
 */
package app.theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.auth2.AuthViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import m0.M;
import m0.t_2;



public final class SystemBarsUpdater implements Function0 {
    /**
     * Selects the branch in invoke; the two-argument constructor always sets it to 1.
     */
    public final int kind;
    /**
     * Its role depends on kind: the theme choice for 0, the value forwarded for 1, a skip switch
     * for 2 and a toggle switch otherwise.
     */
    public final boolean dark;
    /**
     * Cast inside invoke according to kind: a View for 0, a Function1 for 1, an AuthViewModel for
     * 2 and a MutableState holding a Boolean otherwise. A mismatch throws ClassCastException when
     * invoked, not at construction.
     */
    public final Object target;

    public SystemBarsUpdater(int kind, Object target, boolean dark) {
        this.kind = kind;
        this.dark = dark;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState onErrorContainer = ColorScheme.onErrorContainer;
                MutableState errorContainer = ColorScheme.errorContainer;
                MutableState onError = ColorScheme.onError;
                MutableState error = ColorScheme.error;
                MutableState onTertiaryContainer = ColorScheme.onTertiaryContainer;
                MutableState tertiaryContainer = ColorScheme.tertiaryContainer;
                MutableState onTertiary = ColorScheme.onTertiary;
                MutableState tertiary = ColorScheme.tertiary;
                MutableState onSecondaryContainer = ColorScheme.onSecondaryContainer;
                MutableState secondaryContainer = ColorScheme.secondaryContainer;
                MutableState onSecondary = ColorScheme.onSecondary;
                MutableState secondary = ColorScheme.secondary;
                MutableState onPrimaryContainer = ColorScheme.onPrimaryContainer;
                MutableState primaryContainer = ColorScheme.primaryContainer;
                MutableState onPrimary = ColorScheme.onPrimary;
                MutableState primary = ColorScheme.primary;

                // The dark branch writes the same constants ColorScheme starts with, so switching
                // back to dark restores the load-time palette exactly.
                if (dark) {
                    long p0 = M.d(4278650636L);
                    primary.setValue(new t_2(p0));
                    long p1 = M.d(4279111190L);
                    onPrimary.setValue(new t_2(p1));
                    long p2 = M.d(4279637535L);
                    primaryContainer.setValue(new t_2(p2));
                    long p3 = M.d(4280163882L);
                    onPrimaryContainer.setValue(new t_2(p3));
                    long p4 = M.d(4280821816L);
                    secondary.setValue(new t_2(p4));
                    long p5 = M.d(3088455199L);
                    onSecondary.setValue(new t_2(p5));
                    long p6 = M.c(234881023);
                    secondaryContainer.setValue(new t_2(p6));
                    long p7 = M.c(452984831);
                    onSecondaryContainer.setValue(new t_2(p7));
                    long p8 = M.d(4294047225L);
                    tertiary.setValue(new t_2(p8));
                    long p9 = M.d(4287931320L);
                    onTertiary.setValue(new t_2(p9));
                    long p10 = M.d(4284773515L);
                    tertiaryContainer.setValue(new t_2(p10));
                    long p11 = M.d(4279637535L);
                    onTertiaryContainer.setValue(new t_2(p11));
                    long p12 = M.d(4280163882L);
                    error.setValue(new t_2(p12));
                    long p13 = ColorScheme.surfaceColor;
                    onError.setValue(new t_2(p13));
                    long p14 = ColorScheme.backgroundColor;
                    errorContainer.setValue(new t_2(p14));
                    long p15 = ColorScheme.onSurfaceVariant;
                    onErrorContainer.setValue(new t_2(p15));

                } else {
                    // The light branch takes fourteen of its sixteen values from ColorScheme's
                    // long fields, with onPrimary and onPrimaryContainer both getting infoColor.
                    // Only onTertiaryContainer and error use literals here.
                    long p16 = ColorScheme.successColor;
                    primary.setValue(new t_2(p16));
                    long p17 = ColorScheme.infoColor;
                    onPrimary.setValue(new t_2(p17));
                    long p18 = ColorScheme.warningColor;
                    primaryContainer.setValue(new t_2(p18));
                    onPrimaryContainer.setValue(new t_2(p17));
                    long p19 = ColorScheme.hoverColor;
                    secondary.setValue(new t_2(p19));
                    long p20 = ColorScheme.disabledColor;
                    onSecondary.setValue(new t_2(p20));
                    long p21 = ColorScheme.rippleColor;
                    secondaryContainer.setValue(new t_2(p21));
                    long p22 = ColorScheme.pressedColor;
                    onSecondaryContainer.setValue(new t_2(p22));
                    long p23 = ColorScheme.linkColor;
                    tertiary.setValue(new t_2(p23));
                    long p24 = ColorScheme.focusColor;
                    onTertiary.setValue(new t_2(p24));
                    long p30 = ColorScheme.selectedColor;
                    tertiaryContainer.setValue(new t_2(p30));
                    long p25 = M.d(4291350746L);
                    onTertiaryContainer.setValue(new t_2(p25));
                    long p26 = M.d(4292600297L);
                    error.setValue(new t_2(p26));
                    long p27 = ColorScheme.surfaceLow;
                    onError.setValue(new t_2(p27));
                    long p28 = ColorScheme.onSurfaceMuted;
                    errorContainer.setValue(new t_2(p28));
                    long p29 = ColorScheme.shadowColor;
                    onErrorContainer.setValue(new t_2(p29));
                }

                // The colours are already written at this point. A view whose context is not
                // itself an Activity, or an Activity with no window, still gets the new palette
                // but leaves the bars unchanged.
                View view = (View) target;
                Context context = view.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        SoftwareKeyboardControllerCompat info = new SoftwareKeyboardControllerCompat(view);
                        int sdk = Build.VERSION.SDK_INT;
                        // implementation chosen by API level
                        WindowInsetsControllerCompat controller = sdk >= 35
                                ? new WindowInsetsControllerCompat(window, view)
                                : (sdk >= 30
                                ? new WindowInsetsControllerCompat(window, view)
                                : (sdk >= 26
                                ? new WindowInsetsControllerCompat(window, view)
                                : new WindowInsetsControllerCompat(window, view)));

                        // A light bar appearance asks for dark bar icons, so the light theme (dark
                        // false) gets dark icons and the dark theme gets light ones.
                        boolean light = !dark;
                        controller.setAppearanceLightStatusBars(light);
                        controller.setAppearanceLightNavigationBars(light);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The flag is boxed and passed as the callback's only argument, and the callback's
                // return value is discarded.
                Boolean value = dark;
                ((Function1) target).invoke(value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Submits only when the flag is false; when it is true this branch does nothing.
                if (!dark) {
                    ((AuthViewModel) target).submit();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Flips the stored Boolean only when the flag is true. A null or non-Boolean value
                // in the state throws when it is cast or unboxed.
                if (dark) {
                    MutableState state = (MutableState) target;
                    state.setValue(!((Boolean) state.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 1: target must be the callback that invoke passes the flag to.
     */
    public SystemBarsUpdater(Function1 target, boolean dark) {
        this.kind = 1;
        this.target = target;
        this.dark = dark;
    }
}
