package unnamed

import java.util.Random

class RandomProvider : RandomNumberGenerator() {

    @JvmField
    val randomHolder = object : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }

    override val impl: Random
        get() = randomHolder.get()
}
