package flow

// Emits the transformed value of each upstream element.
public class TransformLambda(private val transform: suspend (Any?) -> Any?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    public override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Exactly one emission per upstream value, after the transform returns.
        collector.emit(transform(value))
    }
}
