package e5

import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job.Key under its obfuscated name: `i` is the key (`context[Job]`). */
object y_2 {
    @JvmField
    val i: Job.Key = Job
}
