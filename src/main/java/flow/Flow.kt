package flow

/** kotlinx.coroutines.flow.Flow under the name package flow uses. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
