/*
 * Queue that delegates every call to an inner LinkedList and bounds it by capacity only in offer,
 * which drops the head before adding once the list is full. add and addAll append without dropping
 * anything, and size reports the smaller of capacity and the real count.
 */
package app.player.history;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {

    public int capacity;
    public Queue<E> queue = new LinkedList<E>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        return queue.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return queue.addAll(collection);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return queue.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return queue.containsAll(collection);
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public boolean offer(E e) {
        // Example with capacity 10: the 11th offer polls the oldest element first, so ten remain,
        // and offer returns the inner result.
        if (queue.size() >= capacity) queue.poll();
        return queue.offer(e);
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean remove(Object obj) {
        return queue.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return queue.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return queue.retainAll(collection);
    }

    @Override
    public int size() {
        // Never above capacity: if add lets the list grow to 12 with capacity 10, this still
        // returns 10 while iterator and toArray show all 12.
        return capacity > queue.size() ? queue.size() : capacity;
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return queue.toArray(array);
    }

}
