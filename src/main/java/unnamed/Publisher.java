package unnamed;

/**
 * A source of a stream of items that an EventObserver subscribes to (the Reactive Streams
 * publisher contract of this tree's stream classes).
 */
public interface Publisher {
    void subscribe(EventObserver observer);
}
