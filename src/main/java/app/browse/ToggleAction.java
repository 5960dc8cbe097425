/*
 * Handles two search-field actions, chosen by arity. Arity 0 closes the field, clears the query
 * and reapplies the filter. Any other arity toggles the field open or shut.
 */
package app.browse;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
	
	public final int arity;
	public final BrowseViewModel viewModel;
	public final MutableState expandedState;
	public final MutableState queryState;
	
	public ToggleAction(BrowseViewModel viewModel, MutableState expandedState, MutableState queryState, int arity) {
		this.arity = arity;
		this.viewModel = viewModel;
		this.expandedState = expandedState;
		this.queryState = queryState;
	}
	
	@Override
	public final Object invoke() {
		switch (this.arity) {
			case 0:
				{
					this.expandedState.setValue(Boolean.FALSE);
					this.queryState.setValue("");
					this.viewModel.reapplyFilter();
					return kotlin.Unit.INSTANCE;
				}
			default:
				{
					// Toggle the search field; when it closes, a non-blank query is cleared.
					MutableState state = this.expandedState;
					state.setValue(Boolean.valueOf(!Boolean.valueOf(((Boolean)state.getValue()).booleanValue()).booleanValue()));
					// Opening the field never touches the query. The clearing check only runs once
					// the flag reads false.
					if (!Boolean.valueOf(((Boolean)this.expandedState.getValue()).booleanValue()).booleanValue() && (!b5.l_2.B0((String)this.queryState.getValue()))) {
						// The query state is reset before search("") is called, so both hold the
						// same empty text when the search starts.
						this.queryState.setValue("");
						this.viewModel.search("");
					}
					return kotlin.Unit.INSTANCE;
				}
		}
	}
}
