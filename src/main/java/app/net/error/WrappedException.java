/*
 * Exception extending ApiFailure that holds the Throwable it wraps.
 */
package app.net.error;

public class WrappedException extends ApiFailure {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
