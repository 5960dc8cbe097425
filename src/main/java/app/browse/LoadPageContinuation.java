/*
 * Holds what BrowseViewModel.loadPage keeps across a suspension, and re-enters it when resumed.
 */
package app.browse;

// Continuation state for BrowseViewModel.loadPage.
public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	
	public int labelBits;
	public Object result;
	public BrowseViewModel owner;
	public final BrowseViewModel viewModel;
	public int page;
	public kotlinx.coroutines.sync.Mutex pageParams;
	public boolean hasMore;

	public LoadPageContinuation(BrowseViewModel viewModel, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit (0x80000000) of labelBits before calling loadPage again with this
		// object. Only result and labelBits are written here.
		this.labelBits |= -2147483648;
		return this.viewModel.loadPage(0, false, this);
	}
	
}
