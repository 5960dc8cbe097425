package app.episode;

public final class SerializerCompanion {

    /**
     * Returns PlayerEpisodeSerializer.instance as it is at call time and creates nothing.
     */
    public final o5.a_2 serializer() {
        return PlayerEpisodeSerializer.instance;
    }
}
