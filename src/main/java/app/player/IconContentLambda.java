/*
 * Draws one element of the player's controls for a Compose call, choosing what to draw from the id
 * fixed at construction. invoke receives the Composer and an integer of change flags, and each
 * branch either skips when Compose allows it or emits one white element. Ids 0 to 3 draw icons,
 * each with a fixed content-description string. Every other id, including the shared instance with
 * id 4, falls to the default branch and draws text. Two of the icons are built from path commands
 * once and stored in RoundedIcons, so later compositions reuse the stored ImageVector.
 */
package app.player;

import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import graphics.SolidColor;
import icons.RoundedIcons;
import material.Icon;
import material.TextKt;
import modifier.ModifierCompanion;
import androidx.compose.ui.graphics.vector.PathBuilder;
import playericons.PlayerIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vectorpaths.Paths;

// class: IconContentLambda
public final class IconContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke and never changes after construction, so each shared
     * instance always draws the same element.
     */
    public final int id;

    // field: BACK_ICON
    public static final IconContentLambda BACK_ICON = new IconContentLambda(0);

    // field: ROTATE_SCREEN_ICON
    public static final IconContentLambda ROTATE_SCREEN_ICON = new IconContentLambda(1);

    // field: PIP_ICON
    public static final IconContentLambda PIP_ICON = new IconContentLambda(2);

    // field: LOCK_SCREEN_ICON
    public static final IconContentLambda LOCK_SCREEN_ICON = new IconContentLambda(3);

    // field: SLEEP_TIMER_ICON
    public static final IconContentLambda SLEEP_TIMER_ICON = new IconContentLambda(4);

    public IconContentLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The base Modifier instance is used only by ids 1 to 3, which pass it with a number to
        // c_2.m to get the modifier for their icon.
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        // Every branch returns this Unit; the drawing happens through the composer, not through
        // the return value.
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj to Composer and reads obj2 as a Number, so passing anything else
        // throws ClassCastException.
        switch (id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose skipping rule: when the low two bits of the flags equal 2 and the
                // composer reports it may skip, the group is skipped and the earlier output kept.
                // Flags of 2 while skipping are skipped; flags of 3, or a composer that cannot
                // skip, draw again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = AppHelpers.getArrowBackIcon();
                    // The arrow is drawn white, with null in the slot where the other icon
                    // branches pass a modifier.
                    Icon.render(3120, 4, Color.WHITE, composer, null, "بازگشت", icon);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the cached vector; null means it has not been built yet.
                    ImageVector screenRotation = RoundedIcons.screenRotation;
                    // build the icon once and cache it
                    if (screenRotation == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Rounded.ScreenRotation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        // The path fill is solid black; the white passed to Icon.render below is a
                        // separate argument.
                        SolidColor fill = new SolidColor(Color.BLACK);
                        // The shape is four closed subpaths, each begun by startAt or moveTo and
                        // ended by close(). Relative commands are offsets from the current point,
                        // so changing one coordinate shifts every later relative point of that
                        // subpath.
                        PathBuilder f = Paths.startAt(10.23f, 1.75f);
                        f.curveToRelative(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f);
                        f.lineTo(1.75f, 8.11f);
                        f.curveToRelative(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                        f.lineToRelative(12.02f, 12.02f);
                        f.curveToRelative(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f);
                        f.lineToRelative(6.36f, -6.36f);
                        f.curveToRelative(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f);
                        f.lineTo(10.23f, 1.75f);
                        f.close();
                        f.moveTo(14.12f, 20.48f);
                        f.lineTo(3.52f, 9.88f);
                        f.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        f.lineToRelative(4.95f, -4.95f);
                        f.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        f.lineToRelative(10.61f, 10.61f);
                        f.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        f.lineToRelative(-4.95f, 4.95f);
                        f.curveToRelative(-0.39f, 0.38f, -1.03f, 0.38f, -1.42f, -0.01f);
                        f.close();
                        f.moveTo(17.61f, 1.4f);
                        f.curveTo(16.04f, 0.57f, 14.06f, -0.03f, 11.81f, 0.02f);
                        f.curveToRelative(-0.18f, 0.0f, -0.26f, 0.22f, -0.14f, 0.35f);
                        f.lineToRelative(3.48f, 3.48f);
                        f.lineToRelative(1.33f, -1.33f);
                        f.curveToRelative(3.09f, 1.46f, 5.34f, 4.37f, 5.89f, 7.86f);
                        f.curveToRelative(0.06f, 0.41f, 0.44f, 0.69f, 0.86f, 0.62f);
                        f.curveToRelative(0.41f, -0.06f, 0.69f, -0.45f, 0.62f, -0.86f);
                        f.curveToRelative(-0.6f, -3.8f, -2.96f, -7.0f, -6.24f, -8.74f);
                        f.close();
                        f.moveTo(8.85f, 20.16f);
                        f.lineToRelative(-1.33f, 1.33f);
                        f.curveToRelative(-3.09f, -1.46f, -5.34f, -4.37f, -5.89f, -7.86f);
                        f.curveToRelative(-0.06f, -0.41f, -0.44f, -0.69f, -0.86f, -0.62f);
                        f.curveToRelative(-0.41f, 0.06f, -0.69f, 0.45f, -0.62f, 0.86f);
                        f.curveToRelative(0.6f, 3.81f, 2.96f, 7.01f, 6.24f, 8.75f);
                        f.curveToRelative(1.57f, 0.83f, 3.55f, 1.43f, 5.8f, 1.38f);
                        f.curveToRelative(0.18f, 0.0f, 0.26f, -0.22f, 0.14f, -0.35f);
                        f.lineToRelative(-3.48f, -3.49f);
                        f.close();
                        // All four subpaths are added as one path with a single fill.
                        ImageVectorBuilder.addPath(builder, f.getNodes(), fill);
                        screenRotation = builder.build();
                        // Stored in the static field, so later calls find it non-null and skip the
                        // build.
                        RoundedIcons.screenRotation = screenRotation;
                    }
                    // This icon gets the modifier from c_2.m with 20, while ids 2 and 3 pass 19.
                    Icon.render(
                            3504,
                            0,
                            Color.WHITE,
                            composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, 20),
                            "چرخش صفحه",
                            screenRotation);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nothing is cached in this class for this icon; each draw calls
                    // PlayerIcons.externalPlayer() again.
                    ImageVector icon = PlayerIcons.externalPlayer();
                    Icon.render(
                            3504,
                            0,
                            Color.WHITE,
                            composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, 19),
                            "پخش در پلیر خارجی",
                            icon);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector lockOpen = RoundedIcons.lockOpen;
                    // build the icon once and cache it
                    if (lockOpen == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Rounded.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(Color.BLACK);
                        // First subpath: the relative curves from (12,13) pass through (10,15),
                        // (12,17) and (14,15) and return, a closed loop around (12,15). Each
                        // reflectiveCurveToRelative mirrors the previous control point, as the SVG
                        // s command does.
                        PathBuilder f = Paths.startAt(12.0f, 13.0f);
                        f.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        f.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        f.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        f.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        f.close();
                        f.moveTo(18.0f, 8.0f);
                        f.horizontalLineToRelative(-1.0f);
                        f.lineTo(17.0f, 6.0f);
                        f.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        f.curveToRelative(-2.28f, 0.0f, -4.27f, 1.54f, -4.84f, 3.75f);
                        f.curveToRelative(-0.14f, 0.54f, 0.18f, 1.08f, 0.72f, 1.22f);
                        f.curveToRelative(0.53f, 0.14f, 1.08f, -0.18f, 1.22f, -0.72f);
                        f.curveTo(9.44f, 3.93f, 10.63f, 3.0f, 12.0f, 3.0f);
                        f.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        f.verticalLineToRelative(2.0f);
                        f.lineTo(6.0f, 8.0f);
                        f.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        f.verticalLineToRelative(10.0f);
                        f.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        f.horizontalLineToRelative(12.0f);
                        f.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        f.lineTo(20.0f, 10.0f);
                        f.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        f.close();
                        // The third subpath, from (18,19), traces a rectangle with rounded corners
                        // spanning x 6 to 18 and y 10 to 20. It lies inside the outline drawn by
                        // the second subpath, which starts from (18,8).
                        f.moveTo(18.0f, 19.0f);
                        f.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        f.lineTo(7.0f, 20.0f);
                        f.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        f.verticalLineToRelative(-8.0f);
                        f.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        f.horizontalLineToRelative(10.0f);
                        f.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        f.verticalLineToRelative(8.0f);
                        f.close();
                        ImageVectorBuilder.addPath(builder, f.getNodes(), fill);
                        // The chained assignment stores the new vector both in RoundedIcons and in
                        // the local used just below.
                        lockOpen = RoundedIcons.lockOpen = builder.build();
                    }
                    Icon.render(
                            3504,
                            0,
                            Color.WHITE,
                            composer,
                            androidx.compose.foundation.layout.c_2.m(modifier, 19),
                            "قفل کردن صفحه",
                            lockOpen);
                }
                return unit;
            }
            // Handles id 4 and any id outside 0 to 3. Instead of an icon it draws a single white
            // Text with its fixed string, leaving most other Text arguments null or zero.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "تایمر خواب",
                            null,
                            Color.WHITE,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            390,
                            0,
                            131066);
                }
                return unit;
            }
        }
    }
}
