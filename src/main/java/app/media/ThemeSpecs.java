/*
 * Holds seventeen shared a_2 instances, each built from an int, a TweenType or EasingType entry
 * and false, plus three icon getters. Nine fields are set by their initializers and eight in the
 * static block. Static initialization runs these in textual order, so all seventeen are assigned
 * once class initialization completes.
 */
package app.media;

import b0.a_2;

public abstract class ThemeSpecs {
    public static final a_2 expandSpec;
    public static final a_2 popEnterSpec;
    public static final a_2 popExitSpec;
    public static final a_2 scaleInSpec;
    public static final a_2 scaleOutSpec;
    public static final a_2 shrinkSpec;
    public static final a_2 slideInSpec;
    public static final a_2 slideOutSpec;
    public static final a_2 enterFadeSpec = new a_2(2043072588, EasingType.enterFadeContent, false);
    public static final a_2 exitFadeSpec = new a_2(2001470693, EasingType.exitFadeContent, false);
    public static final a_2 colorSpec = new a_2(612459367, TweenType.colorContent, false);
    public static final a_2 alphaSpec = new a_2(-1437949531, TweenType.alphaContent, false);
    public static final a_2 sizeSpec = new a_2(-457482048, EasingType.sizeContent, false);
    public static final a_2 offsetSpec = new a_2(664797151, EasingType.offsetContent, false);
    public static final a_2 bounceSpec = new a_2(-947816871, TweenType.bounceContent, false);
    public static final a_2 dividerSpec = new a_2(1916994546, TweenType.dividerContent, false);
    public static final a_2 elevationSpec = new a_2(-1974759334, TweenType.elevationContent, false);

    static {
        slideInSpec = new a_2(766239624, TweenType.slideInContent, false);
        slideOutSpec = new a_2(221367050, TweenType.slideOutContent, false);
        scaleInSpec = new a_2(535222863, EasingType.scaleInContent, false);
        scaleOutSpec = new a_2(476860576, EasingType.scaleOutContent, false);
        popEnterSpec = new a_2(355859349, TweenType.popEnterContent, false);
        popExitSpec = new a_2(-12296356, EasingType.popExitContent, false);
        expandSpec = new a_2(-1355584254, TweenType.expandContent, false);
        shrinkSpec = new a_2(382715929, TweenType.shrinkContent, false);
    }

    // The material icon getters ContentScreen calls under this name (the search-off and warning
    // icons cached in AppHelpers.kt, and Icons.AutoMirrored.Rounded.Send).
    public static androidx.compose.ui.graphics.vector.ImageVector getSearchOffIcon() {
        return app.util.AppHelpersKt.getSearchOffIcon();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getWarningIcon() {
        return app.util.AppHelpersKt.getWarningIcon();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getSendIcon() {
        // getSend is an extension getter on Icons.AutoMirrored.Rounded, so that object's INSTANCE
        // is passed as its receiver.
        return androidx.compose.material.icons.automirrored.rounded.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
