/*
 * Records a signed-in profile during a preferences edit. The session flag becomes "1", display
 * name and email pass through CipherHelper.encrypt, and the avatar is stored as given. A value
 * rejected by B0 is saved as an empty string, the same value SettingsReset writes for a cleared
 * profile.
 */
package app.auth;

import app.crypto.CipherHelper;

public final class SettingsSaveEncrypted extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final String displayName;
    public final SettingsRepository repository;
    public final String avatar;
    public final String email;

    public SettingsSaveEncrypted(String displayName, SettingsRepository repository, String avatar, String email, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.displayName = displayName;
        this.repository = repository;
        this.avatar = avatar;
        this.email = email;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // All four captured values are copied into the new instance, because each edit runs on the
        // copy made here, not on the instance the caller built.
        SettingsSaveEncrypted settingsSaveEncrypted = new SettingsSaveEncrypted(this.displayName, this.repository, this.avatar, this.email, completion);
        settingsSaveEncrypted.preferences = obj;
        return settingsSaveEncrypted;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsSaveEncrypted settingsSaveEncrypted = (SettingsSaveEncrypted) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsSaveEncrypted.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        mutablePreferences.set(SettingsRepository.hasSessionKey, "1");
        // Non-blank values are stored encrypted behind an "enc:" prefix
        androidx.datastore.preferences.core.Preferences.Key preferencesKey = SettingsRepository.displayNameKey;
        String str = this.displayName;
        mutablePreferences.set(preferencesKey, b5.l_2.B0(str) ? "" : "enc:".concat(CipherHelper.encrypt(str)));
        // The avatar gets no check and no prefix, so an empty avatar is stored as an empty string.
        mutablePreferences.set(SettingsRepository.avatarKey, this.avatar);
        androidx.datastore.preferences.core.Preferences.Key preferencesKey2 = SettingsRepository.emailKey;
        String str2 = this.email;
        // If encrypt throws, the exception leaves invokeSuspend before this key is set, but the
        // session flag and display name have already been set in this edit.
        mutablePreferences.set(preferencesKey2, b5.l_2.B0(str2) ? "" : "enc:".concat(CipherHelper.encrypt(str2)));
        return kotlin.Unit.INSTANCE;
    }
}
