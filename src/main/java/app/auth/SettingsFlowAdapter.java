package app.auth;

/**
 * Collects upstream (the settings store's Preferences flow) through a PreferenceFlowCollector built
 * from index and the downstream collector: the flow PreferenceFlow(data, kind) returns.
 */
public final class SettingsFlowAdapter implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final int index;

    public SettingsFlowAdapter(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        PreferenceFlowCollector settingsFlowCollector = new PreferenceFlowCollector(this.index, flowCollector);
        Object objCollect = this.upstream.collect(settingsFlowCollector, continuation);
        // The suspension marker is passed through so the caller suspends. Otherwise unit is
        // returned.
        return objCollect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : kotlin.Unit.INSTANCE;
    }
}
