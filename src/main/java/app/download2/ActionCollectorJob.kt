/*
 * Collects viewModel.eventFlow.h with a mode-0 PlayerActionCollector, suspending while collection
 * runs.
 */
package app.download2

import android.content.Context

suspend fun actionCollectorJob(viewModel: DownloadsViewModel, context: Context, onToast: Function1<String, Unit>) {
    viewModel.eventFlow.h.collect(PlayerActionCollector(context, onToast))
}
