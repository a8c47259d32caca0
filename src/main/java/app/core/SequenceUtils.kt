/*
 * Companion helpers that build sequences. One wraps an iterator in a ConstrainedOnceSequence, and
 * the other starts a MultiSequence from a seed and a next function.
 */
package app.core

open class SequenceUtils : SequenceUtilsBase {
    constructor() : super(0)

    constructor(kind: Int) : super(0)

    companion object {
        @JvmStatic
        fun <T : Any> constrainOnce(iterator: Iterator<T>): ConstrainedOnceSequence<T> {
            val sequence: Sequence<T> = SourceSequence(iterator, 2)
            return if (sequence is ConstrainedOnceSequence<*>) {
                sequence as ConstrainedOnceSequence<T>
            } else {
                ConstrainedOnceSequence(sequence)
            }
        }

        @JvmStatic
        fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> {
            // A null seed gives EmptySequence, and nextFunction is never called.
            return if (seed == null)
                EmptySequence
            else
                MultiSequence(LambdaProvider(seed, 20), nextFunction)
        }
    }
}
