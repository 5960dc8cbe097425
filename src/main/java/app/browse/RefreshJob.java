package app.browse;

// Coroutine body that asks the view model to refresh.
public final class RefreshJob extends L4.i_2 implements T4.c_2 {

	public final BrowseViewModel viewModel;
	
	public RefreshJob(BrowseViewModel viewModel, J4.d_2 completion) {
		super(1, completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final J4.d_2 create(J4.d_2 completion) {
		return new RefreshJob(viewModel, completion);
	}
	
	@Override
	public final Object invoke(Object completion) {
		// Each call builds a new instance and discards the result of invokeSuspend.
		RefreshJob job = (RefreshJob)create((J4.d_2)completion);
		F4.C_2 unit = F4.C_2.a;
		job.invokeSuspend(unit);
		return unit;
	}
	
	/**
	 * Calls refresh() and finishes at once. Nothing is awaited in this body.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		F4.a_2.e(result);
		viewModel.refresh();
		return F4.C_2.a;
	}

}
