// TEMPORARY: stands in for tracking/PageLoader.java and tracking/ResultForwarder.java, whose other
// branches need FinishActivity and CloseBetaActivity, which do not compile yet. These are the two
// branches EventTracker's timers use, as written there. Delete this file when PageLoader.java and
// ResultForwarder.java are brought into the build.
package tracking

import io.reactivex.rxjava3.functions.Consumer

class PageLoader(@JvmField val owner: Any) : Consumer<Any> {
    // Called once per one-second tick, so completionTime counts elapsed seconds.
    override fun accept(obj: Any) {
        (owner as EventTracker).completionTime++
    }
}

class ResultForwarder(@JvmField val target: Any) : Consumer<Any> {
    // The tick value is ignored; every tick just persists the current count.
    override fun accept(obj: Any) {
        (target as EventTracker).saveCompletionTime()
    }
}
