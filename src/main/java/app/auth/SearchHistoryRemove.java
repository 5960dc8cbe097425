/*
 * Deletes every copy of item from the recent-searches history during a preferences edit and writes
 * the remaining entries back, in their stored order, under the same key.
 */
package app.auth;

import java.util.ArrayList;

public final class SearchHistoryRemove extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final String item;

    public SearchHistoryRemove(String item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SearchHistoryRemove searchHistoryRemove = new SearchHistoryRemove(this.item, completion);
        searchHistoryRemove.preferences = obj;
        return searchHistoryRemove;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchHistoryRemove searchHistoryRemove = (SearchHistoryRemove) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchHistoryRemove.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        // An absent key is treated as an empty string, so a missing history is handled like one
        // with no entries.
        String str = (String) mutablePreferences.get(SettingsRepository.recentSearchesKey);
        // History entries are joined with the unit separator character
        Iterable split = b5.l_2.O0(str == null ? "" : str, new String[]{"\u001f"});
        ArrayList arrayList = new ArrayList<>();
        for (Object obj2 : split) {
            String it = (String) obj2;
            // Unlike the add path, nothing is re-inserted and no size limit applies. Entries
            // rejected by B0 are dropped here too, so this write can shrink the value for reasons
            // other than item.
            if (!b5.l_2.B0(it) && !it.equals(this.item)) {
                arrayList.add(obj2);
            }
        }
        // The value is rewritten even when item was not present.
        mutablePreferences.set(SettingsRepository.recentSearchesKey, G4.m_2.e0(arrayList, "\u001f", null, null, null, 62));
        return kotlin.Unit.INSTANCE;
    }
}
