package app.episode;

/**
 * Built once when the class loads. The third field wraps EpisodeNotFoundItem (EpisodeNotFoundLambda), so THIRD sits in the
 * fourth field and FOURTH in the fifth.
 */
public abstract class SettingsLambdas {

    public static final b0.a_2 firstButtonLambda = new b0.a_2(
        -1728140571,
        app.episode.SettingsButtonLambda.FIRST,
        false
    );
    public static final b0.a_2 secondButtonLambda = new b0.a_2(
        -414374835,
        app.episode.SettingsButtonLambda.SECOND,
        false
    );
    public static final b0.a_2 thirdButtonLambda = new b0.a_2(
        1239200695,
        EpisodeNotFoundLambda.INSTANCE,
        false
    );
    public static final b0.a_2 fourthButtonLambda = new b0.a_2(
        -744237162,
        app.episode.SettingsButtonLambda.THIRD,
        false
    );
    public static final b0.a_2 fifthButtonLambda = new b0.a_2(
        1142535149,
        app.episode.SettingsButtonLambda.FOURTH,
        false
    );
}
