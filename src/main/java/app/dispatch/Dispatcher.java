package app.dispatch;

import app.constraints.ConstraintState;
import app.constraints.ConstraintsNotMet;
import app.constraints.Satisfied;

import g5.t_2;
import g5.u_2;

/**
 * Turns each event into a constraint state and passes it to the sink.
 */
public final class Dispatcher {
    public final PainterDrawKt gate;
    public final u_2 sink;

    public Dispatcher(PainterDrawKt gate, u_2 sink) {
        this.gate = gate;
        this.sink = sink;
    }

    public final void dispatch(Object event) {
        PainterDrawKt g = gate;
        // A matching event yields ConstraintsNotMet with the gate's limit. Every other event gets
        // the shared Satisfied instance.
        ConstraintState c = g.matches(event) ? new ConstraintsNotMet(g.limit()) : Satisfied.INSTANCE;
        ((t_2) sink).g(c);
    }
}
