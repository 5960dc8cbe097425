/*
 * Wraps a call to BrowseViewModel.refresh as a one-argument suspend block. create makes a fresh
 * copy for each run.
 */
package app.browse;

// Coroutine body that asks the view model to refresh.
public final class RefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

	public final BrowseViewModel viewModel;
	
	public RefreshJob(BrowseViewModel viewModel, kotlin.coroutines.Continuation completion) {
		super(1, completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
		return new RefreshJob(viewModel, completion);
	}
	
	@Override
	public final Object invoke(Object completion) {
		// Each call builds a new job and runs its body straight away. The body never suspends, so
		// Unit is returned once refresh() has returned.
		RefreshJob job = (RefreshJob)create((kotlin.coroutines.Continuation)completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		viewModel.refresh();
		return kotlin.Unit.INSTANCE;
	}

}
