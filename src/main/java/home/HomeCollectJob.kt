/*
 * Collects EventBus events.h, passing each value to an EventCollector built with 11 and both view
 * models.
 */
package home

import collectors.EventCollector
import events.EventBus
import events.h

internal class HomeCollectJob(private val viewModel: z.r_2, private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        EventBus.events.h.collect(EventCollector(viewModel, 11, homeViewModel))
    }
}
