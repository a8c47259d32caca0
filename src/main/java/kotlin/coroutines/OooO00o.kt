/*
 * Base for coroutine context elements that keep their key in a property. Each CoroutineContext
 * operation forwards to a matching OooO function and passes this element. In plus, the other
 * context comes first and this element second.
 */
package kotlin.coroutines

public abstract class OooO00o(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {

    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return OooO.OooO00o(this, initial, operation)
    }

    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return OooO.OooO0O0(this, key)
    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return OooO.OooO0OO(this, key)
    }

    public override fun plus(context: CoroutineContext): CoroutineContext {
        return OooO.OooO0Oo(context, this)
    }
}
