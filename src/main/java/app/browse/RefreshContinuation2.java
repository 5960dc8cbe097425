/*
 * Holds the state BrowseViewModel.refreshSuspend keeps across a suspension, and re-enters it when
 * resumed.
 */
package app.browse;

// Continuation state for BrowseViewModel.refreshSuspend.
public final class RefreshContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public int labelBits;
	public Object result;
	public BrowseViewModel owner;
	public final BrowseViewModel viewModel;
	
	public RefreshContinuation2(BrowseViewModel viewModel, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks labelBits with the sign bit, then passes this object back into the static
		// refreshSuspend along with the view model.
		this.labelBits |= -2147483648;
		return BrowseViewModel.refreshSuspend(this.viewModel, this);
	}
	
}
