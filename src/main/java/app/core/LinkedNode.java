package app.core;

import java.util.Map;

public final class LinkedNode<K, V> implements Map.Entry<K, V> {
    /**
     * The node given when this one was created.
     */
    public LinkedNode<K, V> header;
    /**
     * The number given when this node was created; -1 for the head.
     */
    public final int hash;

    /**
     * The next entry in the linked list.
     */
    public LinkedNode<K, V> next;
    /**
     * The previous entry in the linked list.
     */
    public LinkedNode<K, V> prev;
    /**
     * No constructor sets these, so they start null.
     */
    public LinkedNode<K, V> child;
    public LinkedNode<K, V> parent;
    /**
     * The key of this entry.
     */
    public final K key;
    /**
     * The value of this entry.
     */
    public V value;
    /**
     * Starts at 1 for a new node.
     */
    public int size;

    public LinkedNode(LinkedNode<K, V> header, K key, int hash, LinkedNode<K, V> prev, LinkedNode<K, V> next) {
        this.header = header;
        this.key = key;
        this.hash = hash;
        this.size = 1;
        this.prev = prev;
        this.next = next;
        // Splices this node between prev and next. Both are dereferenced, so neither may be null,
        // and they should already be adjacent.
        next.prev = this;
        this.prev.next = this;
    }

    /**
     * Creates the head of the linked list, linked to itself.
     */
    public LinkedNode() {
        // The head keeps size 0 and a null header, while linked nodes start at size 1.
        this.key = null;
        this.hash = -1;
        // An empty list is the head alone, pointing to itself both ways.
        this.next = this;
        this.prev = this;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        // Follows the Map.Entry contract: key and value compare equal, nulls matching, with any
        // entry implementation. The hash field is ignored.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        boolean isEqual1 = (this.key == null) ? (entry.getKey() == null) : this.key.equals(entry.getKey());
        boolean isEqual2 = (this.value == null) ? (entry.getValue() == null) : this.value.equals(entry.getValue());
        return isEqual1 && isEqual2;
    }

    @Override
    public final int hashCode() {
        // Map.Entry hash: key hash XOR value hash. For example, Integer key 3 and value 5 give 3^5
        // = 6.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final V setValue(V object) {
        V result = this.value;
        this.value = object;
        return result;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
