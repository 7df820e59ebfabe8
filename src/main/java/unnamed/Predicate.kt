package unnamed

/** A callback that takes an A and hands back an R. */
typealias Predicate<A, R> = (A) -> R
