package app.net.error;

/**
 * A failure wrapping its cause, with no response.
 */
public class ApiFailure extends ApiException {
    public ApiFailure(Throwable cause) {
        super(cause);
    }
}
