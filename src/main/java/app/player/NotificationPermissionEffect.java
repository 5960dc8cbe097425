/*
 * Coroutine body that checks the notification permission for an activity and, when it is missing,
 * starts the given permission launcher. create makes a fresh copy with the same activity and
 * launcher for each new continuation, and invoke runs that copy's invokeSuspend at once. Nothing
 * in it suspends, so the check and the launch both happen inside the invoke call.
 */
package app.player;

import com.callaro.app.MainActivity;

public final class NotificationPermissionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public NotificationPermissionEffect(MainActivity activity, androidx.activity.result.ActivityResultLauncher permissionLauncher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NotificationPermissionEffect(this.activity, this.permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationPermissionEffect notificationPermissionEffect = (NotificationPermissionEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notificationPermissionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before any permission work begins.
        kotlin.ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // Asks for the notification permission when it has not been granted yet.
        if (androidx.core.content.ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return kotlin.Unit.INSTANCE;
    }
}
