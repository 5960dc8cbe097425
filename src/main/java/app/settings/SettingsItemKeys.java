/*
 * Builds a fixed set of b0.a_2 holders once, when the class is initialized, and exposes some of
 * them as static fields. Each holder pairs an int key with content of one of two kinds: a new
 * SettingsButtonContent that wraps a lambda from SettingsButtonComposables, or one of the shared
 * TextContentComposable singletons. Three more fields at the end alias holders that already exist,
 * so the order in which the static members are initialized matters.
 */
package app.settings;

/**
 * Abstract and made of static members only, so it is never instantiated. All access goes through
 * the fields.
 */
public abstract class SettingsItemKeys {
    /**
     * Each field is assigned exactly once, in the static block below. It stays null until this
     * class is initialized.
     */
    public static final b0.a_2 aboutItemKey;
    public static final b0.a_2 brightnessItemKey;
    public static final b0.a_2 cacheItemKey;
    public static final b0.a_2 downloadItemKey;
    public static final b0.a_2 helpItemKey;
    public static final b0.a_2 languageItemKey;
    public static final b0.a_2 loginItemKey;
    public static final b0.a_2 logoutItemKey;
    public static final b0.a_2 notificationItemKey;
    public static final b0.a_2 passwordItemKey;
    public static final b0.a_2 privacyItemKey;
    public static final b0.a_2 qualityItemKey;
    public static final b0.a_2 sleepItemKey;
    public static final b0.a_2 speedItemKey;
    public static final b0.a_2 storageItemKey;
    public static final b0.a_2 subtitleItemKey;
    public static final b0.a_2 supportItemKey;
    public static final b0.a_2 termsItemKey;
    public static final b0.a_2 themeItemKey;
    public static final b0.a_2 volumeItemKey;

    // The compiled singletons were numbered in source order (lambda-1 ... lambda-26) and merged in
    // name order (lambda-1, lambda-10, lambda-13, ...): SettingsButtonComposables' instance i is the
    // i-th button lambda of that order, as TextContentComposable's instance i is the i-th text.
    static {
        // Every holder is built with three arguments: an int key, content that is a two-argument
        // function, and false. Button content is wrapped in a fresh SettingsButtonContent each
        // time, while text content reuses one TextContentComposable instance directly.
        new b0.a_2(174340472, new SettingsButtonContent(SettingsButtonComposables.buttonLambda), false);
        new b0.a_2(206247268, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda6), false);
        loginItemKey = new b0.a_2(-1715401669, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda10), false);
        logoutItemKey = new b0.a_2(-1206622855, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda11), false);
        // The field names do not describe the content. Here passwordItemKey gets the index-9 text,
        // and helpItemKey below gets the index-0 text, so check the content argument rather than
        // the field name when you change one.
        passwordItemKey = new b0.a_2(1251420180, TextContentComposable.newPasswordText, false);
        notificationItemKey = new b0.a_2(65980451, TextContentComposable.confirmPasswordText, false);
        languageItemKey = new b0.a_2(2074221452, TextContentComposable.repeatPasswordText, false);
        themeItemKey = new b0.a_2(1106260523, TextContentComposable.passwordResetText, false);
        privacyItemKey = new b0.a_2(637387162, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda12), false);
        termsItemKey = new b0.a_2(1146165976, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda1), false);
        // The text singletons are used out of index order across these keys: 0, 1, 2 and 3 here,
        // then 6, 7 and 8 further down.
        helpItemKey = new b0.a_2(-690758285, TextContentComposable.clearCacheText, false);
        aboutItemKey = new b0.a_2(-436368878, TextContentComposable.dateText, false);
        cacheItemKey = new b0.a_2(-1304791303, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda2), false);
        storageItemKey = new b0.a_2(-796012489, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda3), false);
        downloadItemKey = new b0.a_2(1662030546, TextContentComposable.memoryCacheText, false);
        qualityItemKey = new b0.a_2(1916419953, TextContentComposable.fileStorageText, false);
        new b0.a_2(1047997528, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda4), false);
        new b0.a_2(1556776342, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda5), false);
        new b0.a_2(-280147919, TextContentComposable.logoutText, false);
        new b0.a_2(-25758512, TextContentComposable.loginText, false);
        subtitleItemKey = new b0.a_2(1344340525, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda7), false);
        speedItemKey = new b0.a_2(1168627974, TextContentComposable.defaultPlanText, false);
        volumeItemKey = new b0.a_2(1519738929, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda8), false);
        brightnessItemKey = new b0.a_2(1950583690, TextContentComposable.videoText, false);
        sleepItemKey = new b0.a_2(-860647434, new SettingsButtonContent(SettingsButtonComposables.textButtonLambda9), false);
        supportItemKey = new b0.a_2(-429802673, TextContentComposable.passwordText, false);
    }

    // ContentScreen 21-23 name the three sheet close buttons (player, quality, decoder: each
    // "بستن"), whose StateChangeAction 15-17 return the sheet to its home.
    public static final b0.a_2 primaryButtonLabel = subtitleItemKey;
    public static final b0.a_2 secondaryButtonLabel = volumeItemKey;
    public static final b0.a_2 tertiaryButtonLabel = sleepItemKey;
}
