package unnamed;

/** Receives one result, such as the answer of a permission request or a released resource. */
public interface ResultConsumer {
    void accept(Object result);
}
