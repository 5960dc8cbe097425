/*
 * Collects messageFlow's flow and hands each value to callback through StringCollector, suspending
 * while it collects.
 */
package app.ui.detail

import app.player.StringCollector

internal suspend fun StateCollector(viewModel: AnimeDetailViewModel, callback: (String) -> Unit) = viewModel.messageFlow.flow.collect(
    StringCollector(1, callback),
)
