/*
 * Keeps fifteen ComposableLambda objects as static constants, all created together once when the
 * class is first initialised, so every use shares the same instance. Each wraps a content object
 * that runs when the lambda is composed. Ten come from ContentLambda, and five are the shared
 * IconContentLambda instances that draw the player's icon buttons and one text label. Each
 * constructor call takes an integer literal, the content object and false, and the fifteen
 * literals all differ from one another.
 */
package app.player;

import composable.ComposableLambda;

// class: ComposeLambdas
public abstract class ComposeLambdas {
    // field: LAMBDA_A
    public static final ComposableLambda LAMBDA_A;

    // field: LAMBDA_B
    public static final ComposableLambda LAMBDA_B;

    // field: LAMBDA_C
    public static final ComposableLambda LAMBDA_C;

    // field: LAMBDA_D
    public static final ComposableLambda LAMBDA_D;

    // field: LAMBDA_E
    public static final ComposableLambda LAMBDA_E;

    // field: LAMBDA_F
    public static final ComposableLambda LAMBDA_F;

    // field: LAMBDA_G
    public static final ComposableLambda LAMBDA_G;

    // field: LAMBDA_H
    public static final ComposableLambda LAMBDA_H;

    // field: LAMBDA_I
    public static final ComposableLambda LAMBDA_I;

    // field: LAMBDA_J
    public static final ComposableLambda LAMBDA_J;

    // field: LAMBDA_K
    public static final ComposableLambda LAMBDA_K;

    // field: LAMBDA_L
    public static final ComposableLambda LAMBDA_L;

    // field: LAMBDA_M
    public static final ComposableLambda LAMBDA_M;

    // field: LAMBDA_N
    public static final ComposableLambda LAMBDA_N;

    // field: LAMBDA_O
    public static final ComposableLambda LAMBDA_O;

    static {
        LAMBDA_A = new ComposableLambda(
                1302550563,
                ContentLambda.LAMBDA_A_CONTENT,
                false);

        LAMBDA_B = new ComposableLambda(
                -1034179792,
                ContentLambda.LAMBDA_B_CONTENT,
                false);

        LAMBDA_C = new ComposableLambda(
                -1874969794,
                ContentLambda.LAMBDA_C_CONTENT,
                false);

        LAMBDA_D = new ComposableLambda(
                -1281481123,
                ContentLambda.LAMBDA_D_CONTENT,
                false);

        LAMBDA_E = new ComposableLambda(
                -978362349,
                ContentLambda.LAMBDA_E_CONTENT,
                false);

        LAMBDA_F = new ComposableLambda(
                979874592,
                ContentLambda.LAMBDA_F_CONTENT,
                false);

        LAMBDA_G = new ComposableLambda(
                -1105192099,
                ContentLambda.LAMBDA_G_CONTENT,
                false);

        LAMBDA_H = new ComposableLambda(
                -1815298042,
                ContentLambda.LAMBDA_H_CONTENT,
                false);

        LAMBDA_I = new ComposableLambda(
                -17847579,
                ContentLambda.LAMBDA_I_CONTENT,
                false);

        // Wraps IconContentLambda id 0, which draws the arrow-back icon obtained from AppHelpers.
        LAMBDA_J = new ComposableLambda(
                -464256832,
                IconContentLambda.BACK_ICON,
                false);

        // Wraps id 1, which builds the Rounded.ScreenRotation vector on first use and caches it in
        // RoundedIcons.
        LAMBDA_K = new ComposableLambda(
                2132523400,
                IconContentLambda.ROTATE_SCREEN_ICON,
                false);

        // Wraps id 2, which draws the icon returned by PlayerIcons.externalPlayer().
        LAMBDA_L = new ComposableLambda(
                866647015,
                IconContentLambda.PIP_ICON,
                false);

        // Wraps id 3, the Rounded.LockOpen vector, which is also cached in RoundedIcons.
        LAMBDA_M = new ComposableLambda(
                -1665105755,
                IconContentLambda.LOCK_SCREEN_ICON,
                false);

        LAMBDA_N = new ComposableLambda(
                -201362555,
                ContentLambda.LAMBDA_N_CONTENT,
                false);

        // Wraps id 4, which IconContentLambda handles in its default branch by drawing a white
        // text label rather than an icon, despite the constant's name.
        LAMBDA_O = new ComposableLambda(
                1965258380,
                IconContentLambda.SLEEP_TIMER_ICON,
                false);
    }
}
