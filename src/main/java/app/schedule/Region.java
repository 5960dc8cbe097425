/*
 * Picks which WeeklyItem time ItemComparator mode 0 reads: IRAN uses getIranTime, and JAPAN uses
 * getTime.
 */
package app.schedule;

public enum Region {
    IRAN,
    JAPAN
}
