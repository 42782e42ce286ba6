package app.net.core;

/**
 * Used only as a type by app.net.listener; no member is called.
 */
public class ResponseHolder<T> {
}
