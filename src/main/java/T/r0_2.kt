package T

import kotlinx.coroutines.Job

/**
 * T.r0_2: an R8-merged lambda of the copied Glance widget runtime, told apart by its selector; with
 * selector 2 it is the completion handler of the outer job, `{ parentJob.cancel() }`.
 */
class r0_2(private val parentJob: Job, private val selector: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        check(selector == 2) { "T.r0_2: only selector 2 is used" }
        parentJob.cancel()
    }
}
