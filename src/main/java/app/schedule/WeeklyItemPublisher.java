/*
 * Keeps a static StateFlow mapping summary ids to WeeklyItem values, starting from an empty map.
 * publish builds a complete new map from a list and replaces the flow's value with one setValue,
 * so collectors never see a half-filled map.
 */
package app.schedule;

import com.callaro.app.data.model.WeeklyItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class WeeklyItemPublisher {
    public static final MutableStateFlow<java.util.Map<Integer, WeeklyItem>> itemsFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    // Publishes the items keyed by their summary id; an empty list leaves the current value.
    public static void publish(java.util.List arrayList) {
        if (!arrayList.isEmpty()) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            // A list of 5 items yields a capacity under 16, which is raised to 16.
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Items sharing an id overwrite one another: the later item wins, while the key
                // keeps its first insertion position.
                linkedHashMap.put(((WeeklyItem) next).getSummary().getId(), next);
            }
            itemsFlow.setValue(linkedHashMap);
        }
    }
}
