package app.character

/** The compiled debounced-search step (a Java SuspendLambda) as the suspend function collectLatest takes. */
internal fun TrimmedSearchLambda(viewModel: SearchViewModel): suspend (String) -> Unit = { TrimmedSearchLambda(viewModel, null).invoke(it, null) }
