/*
 * Message supplier that puts "WORKER TAG:" before tag when invoked.
 */
package app.debug.worker

class WorkerTagProvider(val tag: String) : () -> Any {

    override fun invoke(): Any {
        return "WORKER TAG: $tag"
    }


}
