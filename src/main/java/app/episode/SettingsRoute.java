/*
 * Settings entry of PlayerSheetState with singleton behaviour. Every SettingsRoute equals every
 * other, all hash to one fixed constant, and each prints as Settings.
 */
package app.episode;

public final class SettingsRoute implements episode.PlayerSheetState.SETTINGS {

    public static final SettingsRoute INSTANCE = new SettingsRoute();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any SettingsRoute counts as equal, so an instance other than INSTANCE still matches it
        // in maps and comparisons.
        if (!(o instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1696074079;
    }

    @Override
    public java.lang.String toString() {
        return "Settings";
    }
}
