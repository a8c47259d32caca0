package com.calvofen.flash.data.repositories

/**
 * Helpers for the sync of remote items into the database: each local row that the server still
 * sends is taken off the list, so that what is left is what the server dropped.
 */
object InteractorEx {
    fun <T> removeFromList(list: MutableList<T>, item: T) {
        synchronized(list) { list.remove(item) }
    }
}
