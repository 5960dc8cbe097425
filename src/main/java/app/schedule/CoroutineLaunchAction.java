/*
 * Starts a coroutine in the held CoroutineScope that runs the suspend function returned by
 * AwaitReadySuspendKt.awaitReadySuspend for the held WeeklyScheduleViewModel. Each invoke launches
 * a new job with no extra context and the default start, then returns Unit without waiting.
 */
package app.schedule;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CoroutineLaunchAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope f$0;
    public final WeeklyScheduleViewModel f$1;

    public CoroutineLaunchAction(CoroutineScope coroutineScope, WeeklyScheduleViewModel weeklyScheduleViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = coroutineScope;
        this.f$1 = weeklyScheduleViewModel;
    }

    @Override
    public final Object invoke() {
        // Both kinds reload the week as the screen's refresh does (AwaitReadySuspend: refresh, no
        // global loader); kind 1 is constructed by no file.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> reload = (scope, c) -> AwaitReadySuspendKt.awaitReadySuspend(this.f$1).invoke(c);
        // The lambda ignores its own scope argument and passes on only the continuation, so the
        // work runs inside the coroutine that launch starts in f$0.
        switch (this.$r8$classId) {
            case 0:
                // The returned Job is dropped, so only cancelling f$0 stops the work, and two
                // quick invokes start two separate jobs.
                BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, reload);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.f$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, reload);
                return Unit.INSTANCE;
        }
    }
}
