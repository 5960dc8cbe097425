package app.auth;

/**
 * Collects upstream through a SettingsFlowCollector built from index and the downstream collector.
 */
public final class SettingsFlowAdapter implements h5.h_2 {
    public final SettingsDataFlow upstream;
    public final int index;

    public SettingsFlowAdapter(SettingsDataFlow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(h5.i_2 flowCollector, J4.d_2 continuation) {
        SettingsFlowCollector settingsFlowCollector = new SettingsFlowCollector(this.index, 0, flowCollector);
        Object objCollect = this.upstream.collect(settingsFlowCollector, continuation);
        // The suspension marker is passed through so the caller suspends. Otherwise unit is
        // returned.
        return objCollect == K4.a_2.COROUTINE_SUSPENDED ? objCollect : F4.C_2.a;
    }
}
