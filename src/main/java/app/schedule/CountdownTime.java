/*
 * Holds a countdown split into whole days, hours, minutes and seconds as an immutable value that
 * is compared and hashed field by field. ScreenContentLambda kind 0 hands it to CountdownCard for
 * display.
 */
package app.schedule;

import support.ComposeNodeUpdater;

public final class CountdownTime {
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    public CountdownTime(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountdownTime)) return false;
        CountdownTime other = (CountdownTime) o;
        if (days != other.days) return false;
        if (hours != other.hours) return false;
        if (minutes != other.minutes) return false;
        return seconds == other.seconds;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order. The hash of days times 31 feeds combineHash together
        // with hours, that result feeds combineHash with minutes, and the hash of seconds is added
        // last, so only the four field values affect it.
        int result = ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(Long.hashCode(days) * 31, 31, hours), 31, minutes);
        return Long.hashCode(seconds) + result;
    }

    @Override
    public final String toString() {
        return "CountdownTime(days=" + days + ", hours=" + hours + ", minutes=" + minutes + ", seconds=" + seconds + ')';
    }
}
