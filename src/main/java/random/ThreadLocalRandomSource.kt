package random

import randombase.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    /**
     * current() returns the calling thread's own generator, so threads never share one.
     */
    override fun platformRandom(): Random = ThreadLocalRandom.current()
}
