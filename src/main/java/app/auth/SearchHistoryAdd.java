/*
 * Puts item at the front of the recent-searches history during a preferences edit and drops any
 * earlier copy so it appears once. At most twelve entries are kept before the joined value is
 * written back under the same key.
 */
package app.auth;

import java.util.ArrayList;

public final class SearchHistoryAdd extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final String item;

    public SearchHistoryAdd(String item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SearchHistoryAdd searchHistoryAdd = new SearchHistoryAdd(this.item, completion);
        searchHistoryAdd.preferences = obj;
        return searchHistoryAdd;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchHistoryAdd searchHistoryAdd = (SearchHistoryAdd) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchHistoryAdd.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        // A missing key reads as null and is replaced by an empty string before it reaches O0, so
        // a first search starts from no entries.
        String str = (String) mutablePreferences.get(SettingsRepository.recentSearchesKey);
        // History entries are joined with the unit separator character
        Iterable split = b5.l_2.O0(str == null ? "" : str, new String[]{"\u001f"});
        ArrayList arrayList = new ArrayList<>();
        for (Object obj2 : split) {
            String it = (String) obj2;
            // Matching uses exact string equality, so entries that differ from item only in case
            // or spacing are kept.
            if (!b5.l_2.B0(it) && !it.equals(this.item)) {
                arrayList.add(obj2);
            }
        }
        // Newest entry first, at most 12 entries kept
        java.util.List mutableList = G4.m_2.t0(arrayList);
        // It is inserted after filtering, so item ends up in the list exactly once.
        mutableList.add(0, this.item);
        // Twelve kept entries plus the new one make 13, so one removal runs. The loop also
        // enforces the cap if the stored value held more.
        while (mutableList.size() > 12) {
            mutableList.remove(G4.n_2.E(mutableList));
        }
        mutablePreferences.set(SettingsRepository.recentSearchesKey, G4.m_2.e0(mutableList, "\u001f", null, null, null, 62));
        return kotlin.Unit.INSTANCE;
    }
}
