/*
 * Holds a model class, preloadable view ids and three untyped preload lookup functions.
 */
package app.core

class ModelPreloader<T : Any?>(val modelType: java.lang.Class<T>, val preloadableViewIds: List<Any?>, val getPreloadDataSource: (Any?) -> Any?, val getPreloadRequestBuilder: (Any?) -> Any?, val viewSizeProvider: (Any?, Any?, Any?) -> Any?)
