package unnamed

/** A callback that takes nothing and hands back a T. */
typealias Thunk<T> = () -> T
