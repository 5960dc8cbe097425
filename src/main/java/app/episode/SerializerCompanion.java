/*
 * Hands out the shared PlayerEpisodeSerializer instance as the KSerializer.
 */
package app.episode;

public final class SerializerCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return PlayerEpisodeSerializer.instance;
    }
}
