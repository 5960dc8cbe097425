package app.player;

import com.callaro.app.MainActivity;

/**
 * Each run checks the permission once. The request is launched only when the check returns
 * nonzero.
 */
public final class NotificationPermissionEffect extends L4.i_2 implements T4.e_2 {
    public final MainActivity activity;
    public final d.f_2 permissionLauncher;

    public NotificationPermissionEffect(MainActivity activity, d.f_2 permissionLauncher, J4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final J4.d_2 create(Object value, J4.d_2 continuation) {
        return new NotificationPermissionEffect(this.activity, this.permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance with the given continuation and runs its body synchronously. It
        // returns the unit value whatever the outcome.
        NotificationPermissionEffect notificationPermissionEffect = (NotificationPermissionEffect) create((e5.B_2) scope, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        notificationPermissionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F4.a_2.e(result);
        MainActivity mainActivity = this.activity;
        // Asks for the notification permission when it has not been granted yet.
        if (X2.a_2.C(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
            // The permission string must match the one passed to the check above.
            this.permissionLauncher.s0("android.permission.POST_NOTIFICATIONS");
        }
        return F4.C_2.a;
    }
}
