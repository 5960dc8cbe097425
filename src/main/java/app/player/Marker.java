/*
 * Empty interface with no members, so implementing it adds only a type.
 */
package app.player;

public interface Marker {
}
