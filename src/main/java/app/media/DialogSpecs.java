/*
 * Holds two shared a_2 instances, each built once at class load from an int, one dialog entry of
 * EasingType and false.
 */
package app.media;

import b0.a_2;

public abstract class DialogSpecs {
    public static final a_2 dialogEnterSpec = new a_2(436814602, EasingType.dialogEnterContent, false);
    public static final a_2 dialogExitSpec = new a_2(-1575613655, EasingType.dialogExitContent, false);
}
