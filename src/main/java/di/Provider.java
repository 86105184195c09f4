package di;

/**
 * Source of T instances; each call to get returns one.
 */
public interface Provider<T> {

    /**
     * Provides an instance.
     *
     * @return Instance of any type
     */
    T get();
}
