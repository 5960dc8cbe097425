/*
 * Wraps one of two composable calls as a two-argument function, so a caller can hold it and run it
 * later with a Composer. The constructor used sets `variant`: the OrderDetail constructor sets 1,
 * and invoke calls AppUtils.OrderDetailScaffold; the ImageVector constructor sets 0, and invoke
 * calls AnimeScreensKt.PermissionRationaleContent. Both paths pass along the captured values and a
 * flags value built from the captured `$changed`. Two fields hold a different type in each
 * variant, so invoke casts them to match the path it takes.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.util.AnimeScreensKt;

import com.callaro.app.data.model.OrderDetail;

import app.material.AppUtils;

public final class PaymentDialogComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Only 0 selects PermissionRationaleContent; every other value
     * takes the default branch to OrderDetailScaffold.
     */
    public final int variant;
    public final int $changed;
    /**
     * Holds a String in variant 0 and a Function0 in variant 1, so the cast in invoke must match
     * the constructor that was used.
     */
    public final Object $onRetry;
    /**
     * Holds an ImageVector in variant 0 and an OrderDetail in variant 1.
     */
    public final Object $orderDetail;
    public final boolean $showBackButton;
    public final kotlin.jvm.functions.Function1 $onPaymentClick;
    public final String $onBack;

    public PaymentDialogComposable(OrderDetail orderDetail, boolean showBackButton, String onBack, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onPaymentClick, int changed) {
        this.variant = 1;
        this.$orderDetail = orderDetail;
        this.$showBackButton = showBackButton;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onPaymentClick = onPaymentClick;
        this.$changed = changed;
    }

    /**
     * The parameter named modifier is an ImageVector and is stored in $orderDetail. onRetry is a
     * plain String here.
     */
    public PaymentDialogComposable(ImageVector modifier, String onBack, String onRetry, boolean showBackButton, kotlin.jvm.functions.Function1 onPaymentClick, int changed) {
        this.variant = 0;
        this.$orderDetail = modifier;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$showBackButton = showBackButton;
        this.$onPaymentClick = onPaymentClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is forced on before the value goes to T.e_2.d0; for example, a
                // captured 6 becomes 7, and a captured 7 stays 7.
                int changedFlags = T.e_2.d0(this.$changed | 1);
                AnimeScreensKt.PermissionRationaleContent((ImageVector) this.$orderDetail, this.$onBack, (String) this.$onRetry, this.$showBackButton, this.$onPaymentClick, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = T.e_2.d0(this.$changed | 1);
                AppUtils.OrderDetailScaffold((OrderDetail) this.$orderDetail, this.$showBackButton, this.$onBack, (kotlin.jvm.functions.Function0) this.$onRetry, this.$onPaymentClick, composer2, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
