/*
 * Supplies a kotlin.random.Random backed by one java.util.Random per thread, so threads do not
 * share a generator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.Random

class RandomProvider : kotlin.random.AbstractPlatformRandom() {

    @JvmField
    val randomHolder = object : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }

    override val impl: Random
        get() = randomHolder.get()
}
