/*
 * Suspends while it collects viewModel.messages through a StringCollector built with kind 2 and
 * the given callback.
 */
package app.settings

import app.player.StringCollector

suspend fun CollectFlowJob(viewModel: SettingsViewModel, callback: (String) -> Unit) {
    viewModel.messages.collect(StringCollector(2, callback))
}
