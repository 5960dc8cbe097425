package app.auth;

/**
 * Collects upstream through a SettingsFlowCollector built from index and the downstream collector.
 */
public final class SettingsFlowAdapter implements kotlinx.coroutines.flow.Flow {
    public final SettingsDataFlow upstream;
    public final int index;

    public SettingsFlowAdapter(SettingsDataFlow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        SettingsFlowCollector settingsFlowCollector = new SettingsFlowCollector(this.index, 0, flowCollector);
        Object objCollect = this.upstream.collect(settingsFlowCollector, continuation);
        // The suspension marker is passed through so the caller suspends. Otherwise unit is
        // returned.
        return objCollect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : F4.C_2.a;
    }
}
