// Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2): the error a Single query gives
// when it finds no row.
package androidx.room;

/** A query of a Single found no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
