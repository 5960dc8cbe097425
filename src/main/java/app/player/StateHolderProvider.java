/*
 * Declares a single getter that returns a PlayerEpisode.
 */
package app.player;

import app.episode.PlayerEpisode;

// interface: StateHolderProvider
public interface StateHolderProvider {

    public PlayerEpisode getViewModel();
}
