/*
 * Holds a per-class cache whose layout is chosen by an integer kind, with payload and cache typed
 * as Any and cast by whichever method is called. The function constructors create a
 * ConcurrentHashMap for kinds 5 and 6 and a SoftClassValue otherwise. get2 serves lookups by class
 * alone, and getParameterized serves lookups that also depend on type arguments. A process-wide
 * singleton reuses payload as a list of weak Activity references, and encodeStrings builds a kind
 * 8 instance. Each method must be used with a kind whose payload and cache match its casts.
 */
package app.core

import android.app.Activity
import android.content.Intent
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString

class ResolverCache {

    /**
     * Selects both the structure built by the function constructors and the branch taken in get2
     * and getParameterized.
     */
    val kind: Int

    var payload: Any? = null

    var cache: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, payload: Any?, cache: Any?) {
        this.kind = kind
        this.payload = payload
        this.cache = cache
    }

    constructor(kind: Int, compute: (ReflectClass) -> SerializableType) {
        this.kind = kind
        this.payload = compute
        when (kind) {
            5 -> this.cache = ConcurrentHashMap<Any, Any>()
            else -> this.cache = SoftClassValue()
        }
    }

    constructor(compute: (ReflectClass, ArrayList<KotlinTypeInfo>) -> SerializableType, kind: Int) {
        this.kind = kind
        this.payload = compute
        when (kind) {
            6 -> this.cache = ConcurrentHashMap<Any, Any>()
            else -> this.cache = SoftClassValue()
        }
    }

    fun get2(key: ReflectClass): SerializableType {
        when (kind) {
            3 -> {
                val classSlot = (cache as SoftClassValue).get(SdkUtils.getJavaClass(key)) as SoftCache
                // The soft-referenced entry is reused while it is still alive, and once it is
                // cleared or absent, getOrCreate is passed a LazyProviderFunction holding this
                // cache and the key.
                val delegate = classSlot.cached.get() ?: classSlot.getOrCreate(LazyProviderFunction(this, key))
                return (delegate as DelegateWrapper).delegate
            }
            else -> {
                val map = cache as ConcurrentHashMap<Any, Any>
                // Under contention the compute function may run more than once, but getOrPut
                // returns the single wrapper that was stored.
                val wrapper = map.getOrPut(SdkUtils.getJavaClass(key)) {
                    DelegateWrapper((payload as (ReflectClass) -> SerializableType)(key))
                }
                return (wrapper as DelegateWrapper).delegate
            }
        }
    }

    fun getParameterized(
        key: ReflectClass,
        types: ArrayList<KotlinTypeInfo>
    ): Result<SerializableType> {
        when (kind) {
            4 -> {
                val classSlot = (cache as SoftClassValue).get(SdkUtils.getJavaClass(key)) as SoftCache
                val paramCache = (classSlot.cached.get()
                    ?: classSlot.getOrCreate(NewInstanceSupplier())) as ConcurrentCache
                val innerKey = types.map { TypeInfoKey(it) }
                return paramCache.cache.getOrPut(innerKey) {
                    // A failure is stored as a Result like a success, so a throwing compute
                    // function is not run again for the same class and type list.
                    runCatching {
                        (payload as (ReflectClass, ArrayList<KotlinTypeInfo>) -> SerializableType)(key, types)
                    }
                }
            }
            else -> {
                val map = cache as ConcurrentHashMap<Any, Any>
                val paramCache = map.getOrPut(SdkUtils.getJavaClass(key)) {
                    ConcurrentCache()
                } as ConcurrentCache
                val innerKey = types.map { TypeInfoKey(it) }
                return paramCache.cache.getOrPut(innerKey) {
                    runCatching {
                        (payload as (ReflectClass, ArrayList<KotlinTypeInfo>) -> SerializableType)(key, types)
                    }
                }
            }
        }
    }

    fun getActivityIntents(): ArrayList<Intent> {
        val result = ArrayList<Intent>()
        val refs = payload as java.util.concurrent.CopyOnWriteArrayList<WeakReference<Activity>?>
        for (ref in refs) {
            // Collected activities and null entries are skipped, and the intents are cloned, so
            // callers edit copies.
            val activity = ref?.get() ?: continue
            result += activity.intent.clone() as Intent
        }
        return result
    }

    companion object {
        @Volatile var instance: ResolverCache? = null
        val lock = Any()

        fun getInstance(): ResolverCache {
            // The volatile field lets later calls skip the lock, and the second check stops two
            // threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ResolverCache(0).apply {
                            payload = java.util.concurrent.CopyOnWriteArrayList<WeakReference<Activity>>()
                        }
                    }
                }
            }
            return instance!!
        }

        fun encodeStrings(vararg ss: String): ResolverCache {
            return try {
                Array(ss.size) { ByteString.EMPTY }.let { byteStrings ->
                    val buffer = r0()
                    for (index in ss.indices) {
                        val source = ss[index]
                        val replacements = com.airbnb.lottie.parser.moshi.OooO00o.OooO0o
                        // Each name is written as a quoted, escaped JSON string
                        buffer.OooOo0O(34)
                        var start = 0
                        for (currentIndex in 0 until source.length) {
                            val code = source[currentIndex].code
                            // Characters below 128 take their replacement from the table, which
                            // may be null, while U+2028 and U+2029 are always escaped.
                            val replacement = when {
                                code < 128 -> replacements[code]
                                code == 8232 -> "\\u2028"
                                code == 8233 -> "\\u2029"
                                else -> null
                            }
                            if (replacement != null) {
                                // Each unescaped run from start up to the current character is
                                // copied in one call before the replacement is written.
                                if (start < currentIndex) buffer.OooOoo(start, currentIndex, source)
                                buffer.OooOooO(replacement)
                                start = currentIndex + 1
                            }
                        }
                        if (start < source.length) buffer.OooOoo(start, source.length, source)
                        buffer.OooOo0O(34)
                        // Drop the leading quote, keep the rest as the match suffix
                        buffer.readByte()
                        byteStrings[index] = buffer.readByteString(buffer.OooO0OO_2)
                    }
                    // byteStrings[i] holds the encoding of ss[i], and the names are copied so
                    // later changes to the caller's array do not reach this instance.
                    ResolverCache(8, ss.copyOf(), ByteStringList.buildByteStringOptions(*byteStrings))
                }
            } catch (e: IOException) {
                // The IOException is rethrown unchecked, so callers never have to handle it.
                throw AssertionError(e)
            }
        }
    }
}
