/*
 * Three click handlers share this class, picked by arity. Arity 0 toggles an option's value in a
 * FilterState held in a MutableState, and 1 saves a boolean setting through SaveBooleanSetting and
 * shows a toast. Any other arity switches the watchlist tab. The types of target and extra depend
 * on arity, so a mismatched pair fails with a ClassCastException when invoke runs.
 */
package app.browse;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Y_2;

import app.settings.SaveBooleanSetting;
import app.settings.SettingsViewModel;
import app.watchlist.WatchlistViewModel;
import app.watchlist.WatchlistTab;

import com.callaro.app.data.model.FilterOption;

import java.util.LinkedHashSet;

public final class FilterActions implements kotlin.jvm.functions.Function0 {
	
	public final int arity;
	public final boolean enabled;
	public final Object target;
	public final Object extra;
	
	public FilterActions(int arity, Object target, Object extra, boolean enabled) {
		this.arity = arity;
		this.enabled = enabled;
		this.target = target;
		this.extra = extra;
	}
	
	@Override
	public final Object invoke() {
		java.util.Set newGenres;
		switch (this.arity) {
			case 0:
				{
					FilterOption option = (FilterOption)this.target;
					boolean selected = this.enabled;
					MutableState state = (MutableState)this.extra;
					newGenres = selected ? G4.I_2.t(((FilterState)state.getValue()).getGenres(), option.getValue())
							: G4.I_2.u(((FilterState)state.getValue()).getGenres(), option.getValue());
					FilterState f = (FilterState)state.getValue();
					// Unlike ApplyFilterAction, this keeps f.getGenre() and writes the result back
					// into the MutableState instead of applying it through the view model.
					state.setValue(f.copy(f.getHub(), f.getSearch(), newGenres, f.getGenre(), f.getType(), f.getStatus(), f.getRating(), f.getSort(), f.getOrder(), f.getYear(), f.getMinScore(), f.getSeason(), f.getAccessPolicy()));
					return kotlin.Unit.INSTANCE;
				}
			case 1:
				{
					SettingsViewModel viewModel = (SettingsViewModel)this.target;
					boolean enabled = this.enabled;
					e5.D_2.v(Y_2.j(viewModel), null, null, new SaveBooleanSetting(viewModel, enabled, null), 3);
					String state = enabled ? "قفل بیومتریک فعال شد" : "قفل بیومتریک غیرفعال شد";
					// Duration 0 is Toast.LENGTH_SHORT. The message is picked from enabled, not
					// from the outcome of the save.
					Toast.makeText((Context)this.extra, state, 0).show();
					return kotlin.Unit.INSTANCE;
				}
			default:
				// When enabled is true the call does nothing, so only a false flag reaches
				// selectTab.
				if (!this.enabled) {
					String key = ((WatchlistTab)this.extra).key;
					((WatchlistViewModel)this.target).selectTab(key);
				}
				return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * Fixes arity at 1, so objects built by this constructor always take the settings branch.
	 */
	public FilterActions(SettingsViewModel target, boolean enabled, Context extra) {
		this.arity = 1;
		this.target = target;
		this.enabled = enabled;
		this.extra = extra;
	}
	
}
