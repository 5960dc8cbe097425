/*
 * Runs when a genre filter option is toggled. It rebuilds the browse filter from the current UI
 * state, passing the genre set through G4.I_2.t when selected is true or G4.I_2.u otherwise, and
 * hands the result to the view model's applyFilter.
 */
package app.browse;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.callaro.app.data.model.FilterOption;

import java.util.LinkedHashSet;

public final class ApplyFilterAction implements kotlin.jvm.functions.Function0 {
	
	public final boolean selected;
	public final FilterOption option;
	public final BrowseViewModel viewModel;
	public final MutableState state;
	
	public ApplyFilterAction(boolean selected, FilterOption option, BrowseViewModel viewModel, MutableState state) {
		this.selected = selected;
		this.option = option;
		this.viewModel = viewModel;
		this.state = state;
	}
	
	@Override
	public final Object invoke() {
		FilterOption option = this.option;
		State state = this.state;
		// Add or remove the option's value from the current genre set.
		java.util.Set newGenres = this.selected ? G4.I_2.t(((UiState)state.getValue()).getFilter().getGenres(), option.getValue())
				: G4.I_2.u(((UiState)state.getValue()).getFilter().getGenres(), option.getValue());
		FilterState f = ((UiState)state.getValue()).getFilter();
		// The fourth argument is null here, where FilterActions passes f.getGenre(), so applying a
		// new genre set through the view model also clears that field. Every other field is copied
		// unchanged.
		FilterState filter = f.copy(f.getHub(), f.getSearch(), newGenres, null, f.getType(), f.getStatus(), f.getRating(), f.getSort(), f.getOrder(), f.getYear(), f.getMinScore(), f.getSeason(), f.getAccessPolicy());
		this.viewModel.applyFilter(filter);
		return kotlin.Unit.INSTANCE;
	}
	
}
