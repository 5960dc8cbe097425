/*
 * Turns each event into a constraint state using the gate's test and hands that state, with the
 * producer sink cast to SendChannel, to g5.t_2.g.
 */
package app.dispatch;

import app.constraints.ConstraintState;
import app.constraints.ConstraintsNotMet;
import app.constraints.Satisfied;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

public final class Dispatcher {
    public final PainterDrawKt gate;
    public final ProducerScope sink;

    public Dispatcher(PainterDrawKt gate, ProducerScope sink) {
        this.gate = gate;
        this.sink = sink;
    }

    public final void dispatch(Object event) {
        PainterDrawKt g = gate;
        // A matching event yields ConstraintsNotMet carrying the gate's current limit, and any
        // other event yields the shared Satisfied instance.
        ConstraintState c = g.matches(event) ? new ConstraintsNotMet(g.limit()) : Satisfied.INSTANCE;
        g5.t_2.g((SendChannel) sink, c);
    }
}
