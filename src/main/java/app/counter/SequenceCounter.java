/*
 * Holds one process-wide AtomicInteger, starting at zero, for thread-safe shared counting.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter {
    public static AtomicInteger counter = new AtomicInteger(0);
}
