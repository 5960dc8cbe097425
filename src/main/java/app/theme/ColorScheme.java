/*
 * Defines the app's palette in one static initializer: sixteen role colours in MutableState
 * holders, many fixed long colours and two colour lists. The role colours start with the same
 * constants that SystemBarsUpdater writes for dark mode. Its light branch takes most replacements
 * from the long fields here, so those fields act as theme inputs as well as constants. The getters
 * return raw long values, and getPrimaryGradient is the only one that builds a new list on each
 * call.
 */
package app.theme;

import G4.n_2;

import T.U_2;
import T.e_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

import m0.M;
import m0.t_2;

/**
 * Fields typed MutableState can be replaced at runtime by SystemBarsUpdater and are read through getValue,
 * so their getters return the current choice. The long fields are fixed once the class loads.
 */
public abstract class ColorScheme {

    /**
     * Each holder wraps a t_2 whose a field the getters return. The starting values match, one for
     * one, what SystemBarsUpdater writes in its dark branch, so applying dark mode before any
     * light switch leaves them as they are.
     */
    public static final MutableState primary;
    public static final MutableState onPrimary;
    public static final MutableState primaryContainer;
    public static final MutableState onPrimaryContainer;
    public static final MutableState secondary;
    public static final MutableState onSecondary;
    public static final MutableState secondaryContainer;
    public static final MutableState onSecondaryContainer;

    public static final MutableState tertiary;
    public static final MutableState onTertiary;
    public static final MutableState tertiaryContainer;
    public static final MutableState onTertiaryContainer;

    public static final MutableState error;
    public static final MutableState onError;
    public static final MutableState errorContainer;
    public static final MutableState onErrorContainer;

    /**
     * Computed once in the static block; getters return them directly, so they never follow a
     * theme switch.
     */
    public static final long surfaceColor;
    public static final long white;
    public static final long surfaceLow;
    public static final long surfaceMid;
    public static final long outlineColor;
    public static final long surfaceHigh;
    public static final long surfaceHighest;
    public static final long surfaceContainer;
    public static final long surfaceContainerLow;
    public static final long backgroundColor;
    public static final long scrimColor;

    public static final long onSurfaceMuted;
    public static final long onSurfaceVariant;
    public static final long shadowColor;
    public static final long inverseSurface;
    public static final long inverseOnSurface;
    public static final long surfaceTintColor;
    public static final long transparent;
    public static final long unspecifiedColor;
    /**
     * successColor through selectedColor, together with surfaceLow, onSurfaceMuted and
     * shadowColor, are copied into role holders by SystemBarsUpdater's light branch, and
     * surfaceColor, backgroundColor and onSurfaceVariant by its dark branch, so editing one of
     * these also changes a theme.
     */
    public static final long successColor;
    public static final long warningColor;
    public static final long infoColor;
    public static final long hoverColor;
    public static final long disabledColor;
    public static final long rippleColor;
    public static final long pressedColor;
    public static final long linkColor;
    public static final long focusColor;
    public static final long selectedColor;

    /**
     * Fixed two-entry list built at load; unlike getPrimaryGradient it does not follow the current
     * primary.
     */
    public static final List gradientColors;

    /**
     * Two entries: the t_2.f value kept as blackValue in the static block, then one M.d value.
     */
    public static final List accentGradient;

    static {
        // Each role holder is created by passing a t_2 around an M.d or M.c result, together with
        // U_2.m, to e_2.Q. Keep these constants in step with SystemBarsUpdater's dark branch,
        // which writes the same ones again.
        long argb = M.d(4278650636L);
        primary = e_2.Q(new t_2(argb), U_2.m);
        long argb2 = M.d(4279111190L);
        onPrimary = e_2.Q(new t_2(argb2), U_2.m);
        long argb3 = M.d(4279637535L);
        primaryContainer = e_2.Q(new t_2(argb3), U_2.m);
        long argb4 = M.d(4280163882L);
        onPrimaryContainer = e_2.Q(new t_2(argb4), U_2.m);
        long argb5 = M.d(4280821816L);
        secondary = e_2.Q(new t_2(argb5), U_2.m);
        long argb6 = M.d(3088455199L);
        onSecondary = e_2.Q(new t_2(argb6), U_2.m);
        long argb7 = M.c(234881023);
        secondaryContainer = e_2.Q(new t_2(argb7), U_2.m);
        long argb8 = M.c(452984831);
        onSecondaryContainer = e_2.Q(new t_2(argb8), U_2.m);
        long argb9 = M.d(4294047225L);
        tertiary = e_2.Q(new t_2(argb9), U_2.m);
        long argb10 = M.d(4287931320L);
        onTertiary = e_2.Q(new t_2(argb10), U_2.m);
        long argb11 = M.d(4284773515L);
        tertiaryContainer = e_2.Q(new t_2(argb11), U_2.m);
        long argb12 = M.d(4279637535L);
        onTertiaryContainer = e_2.Q(new t_2(argb12), U_2.m);
        long argb13 = M.d(4280163882L);
        error = e_2.Q(new t_2(argb13), U_2.m);
        long argb14 = M.d(4293870660L);
        onError = e_2.Q(new t_2(argb14), U_2.m);
        long argb15 = M.d(4294688548L);
        errorContainer = e_2.Q(new t_2(argb15), U_2.m);
        long argb16 = M.d(4281652121L);
        onErrorContainer = e_2.Q(new t_2(argb16), U_2.m);
        surfaceColor = M.d(4293870660L);
        white = M.d(4294967295L);
        surfaceLow = M.d(4292617766L);
        surfaceMid = M.d(4288224027L);
        outlineColor = M.d(4294472049L);
        surfaceHigh = M.d(4284524026L);
        surfaceHighest = M.d(4286680312L);
        surfaceContainer = M.d(4289170426L);
        surfaceContainerLow = M.d(4289222135L);
        M.d(4286456526L);
        M.d(4290807036L);
        backgroundColor = M.d(4294688548L);
        scrimColor = M.d(4294759245L);
        onSurfaceMuted = M.d(4292441862L);
        onSurfaceVariant = M.d(4281652121L);
        shadowColor = M.d(4278483031L);
        inverseSurface = M.d(4281193663L);
        inverseOnSurface = M.d(4281652121L);
        M.d(4294688548L);
        M.d(4284524026L);
        surfaceTintColor = M.d(4293870660L);
        M.c(654032676);
        M.d(4294967295L);
        // transparent is built from the same constant as white and warningColor, so these three
        // fields hold equal values.
        transparent = M.d(4294967295L);
        // The only long field taken from t_2.b rather than from an M call.
        unspecifiedColor = t_2.b;
        successColor = M.d(4293455090L);
        warningColor = M.d(4294967295L);
        infoColor = M.d(4294309882L);
        hoverColor = M.d(4292600297L);
        disabledColor = M.d(3875536895L);
        rippleColor = M.c(521082666);
        pressedColor = M.c(940513066);
        linkColor = M.d(4279179050L);
        focusColor = M.d(4281154126L);
        selectedColor = M.d(4284114810L);

        t_2[] gradientArray = new t_2[2];
        long argb17 = M.d(4293870660L);
        gradientArray[0] = new t_2(argb17);
        long argb18 = M.d(4294538006L);
        gradientArray[1] = new t_2(argb18);
        gradientColors = n_2.F(gradientArray);

        t_2[] gradientStops = new t_2[3];
        long argb19 = t_2.c(0.45f, M.d(4293870660L));
        gradientStops[0] = new t_2(argb19);
        long argb20 = t_2.c(0.25f, M.d(4292617766L));
        gradientStops[1] = new t_2(argb20);
        // blackValue is read again when accentGradient is built below, so this declaration must
        // stay ahead of that point.
        long blackValue = t_2.f;
        gradientStops[2] = new t_2(blackValue);
        n_2.F(gradientStops);

        t_2[] gradientPair = new t_2[2];
        long argb21 = M.d(4293870660L);
        gradientPair[0] = new t_2(argb21);
        long argb22 = M.d(4292617766L);
        gradientPair[1] = new t_2(argb22);
        n_2.F(gradientPair);

        t_2 black = new t_2(blackValue);
        long negBlack = M.d(3003121664L);
        accentGradient = n_2.F(new t_2[]{
                black,
                new t_2(negBlack)
        });
    }

    /**
     * State-backed getters cast the holder's current value to t_2 and return its a field. They
     * read the state on every call, so the result follows SystemBarsUpdater's latest write.
     */
    public static final long getOnSecondaryContainer() {
        return ((t_2) onSecondaryContainer.getValue()).a;
    }

    /**
     * Constant getters like this one return the load-time value whatever theme is active.
     */
    public static final long getBackgroundColor() {
        return backgroundColor;
    }

    public static final long getErrorContainer() {
        return ((t_2) errorContainer.getValue()).a;
    }

    public static final long getOnErrorContainer() {
        return ((t_2) onErrorContainer.getValue()).a;
    }

    public static final long getSurfaceColor() {
        return surfaceColor;
    }

    public static final long getOnError() {
        return ((t_2) onError.getValue()).a;
    }

    public static final long getOutlineColor() {
        return outlineColor;
    }

    public static final long getOnPrimaryContainer() {
        return ((t_2) onPrimaryContainer.getValue()).a;
    }

    public static final long getSecondary() {
        return ((t_2) secondary.getValue()).a;
    }

    public static final List getGradientColors() {
        return gradientColors;
    }

    /**
     * Builds a new three-entry list on every call: t_2.c with 0.0f and the current primary, t_2.c
     * with 0.6f and primary, then primary unchanged. A list taken before a theme switch keeps the
     * old primary, so callers must fetch it again after switching.
     */
    public static final List getPrimaryGradient() {
        t_2[] gradient = new t_2[3];
        long c0 = t_2.c(0.0f, ((t_2) primary.getValue()).a);
        gradient[0] = new t_2(c0);
        long c1 = t_2.c(0.6f, ((t_2) primary.getValue()).a);
        gradient[1] = new t_2(c1);
        long c2 = ((t_2) primary.getValue()).a;
        gradient[2] = new t_2(c2);
        return n_2.F(gradient);
    }

    public static final long getTertiary() {
        return ((t_2) tertiary.getValue()).a;
    }

    public static final long getOnTertiary() {
        return ((t_2) onTertiary.getValue()).a;
    }

    public static final long getTertiaryContainer() {
        return ((t_2) tertiaryContainer.getValue()).a;
    }
}
