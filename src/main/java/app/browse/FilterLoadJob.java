/*
 * Checks a lazy grid's layout and asks the view model for the next page when two things hold. The
 * index of the visible item picked by G4.m_2.g0 must be near the end, and loading must be allowed.
 * The body never suspends, so invoke runs it directly and returns Unit.
 */
package app.browse;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Y_2;

import java.util.List;

public final class FilterLoadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final BrowseViewModel viewModel;
	public final LazyGridState service;
	public final MutableState filterState;
	
	public FilterLoadJob(LazyGridState service, BrowseViewModel viewModel, MutableState filterState, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.service = service;
		this.viewModel = viewModel;
		this.filterState = filterState;
	}
	
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		BrowseViewModel viewModel = this.viewModel;
		MutableState filterState = this.filterState;
		return new FilterLoadJob(this.service, viewModel, filterState, completion);
	}
	
	@Override
	public final Object invoke(Object scope, Object completion) {
		FilterLoadJob job = (FilterLoadJob)create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		LazyGridLayoutInfo layoutInfo = this.service.getLayoutInfo();
		int s = layoutInfo.getTotalItemsCount();
		LazyGridItemInfo lastItem = (LazyGridItemInfo)G4.m_2.g0((List)layoutInfo.getVisibleItemsInfo());
		// With no visible item the index is 0, which can reach the threshold only when the total
		// is 6 or fewer.
		int firstIndex = (lastItem != null) ? lastItem.getIndex() : 0;
		// Load more once the list has scrolled to within six items of its end.
		if (s > 0 && firstIndex >= s - 6) {
			// For 40 items the check passes from index 34 onward, since 34 >= 40 - 6.
			State state = this.filterState;
			// Both the Compose state and the view model's own UI state must show a next page and
			// no load in progress before a request is made.
			if (((UiState)state.getValue()).getHasNext() && !((UiState)state.getValue()).getLoading() && !((UiState)state.getValue()).getLoadingMore()) {
				BrowseViewModel viewModel = this.viewModel;
				UiState value = (UiState)viewModel.getUiState().getValue();
				if (!value.getLoading() && !value.getLoadingMore() && value.getHasNext()) {
					// The block passed on wraps the value read just above, not a fresh read.
					e5.D_2.v(Y_2.j(viewModel), null, null, (scope, completion) -> new LoadMoreContinuation(viewModel, value).invoke(completion), 3);
				}
			}
		}
		return kotlin.Unit.INSTANCE;
	}
	
}
