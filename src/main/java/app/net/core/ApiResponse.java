package app.net.core;

/**
 * Used only as a type by app.net.listener and app.net.error; no member is called.
 */
public class ApiResponse {
}
