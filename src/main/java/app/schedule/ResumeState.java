/*
 * Carries the suspended state of WeeklyScheduleViewModel.loadSchedule. On resumption it records
 * the result and calls loadSchedule again with itself as the continuation.
 */
package app.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public boolean flag;
    public WeeklyScheduleViewModel savedState;

    public int label;
    public Object result;

    public final WeeklyScheduleViewModel owner;

    public ResumeState(WeeklyScheduleViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, which under Kotlin's suspend convention
        // marks this as a resumed state object rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSchedule(false, false, this);
    }
}
