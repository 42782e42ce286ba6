package app.tools.env;

/**
 * The network the app found at start. DEFAULT: not detected.
 */
public enum EnvState {
    DEFAULT,
    WIFI,
    MOBILE,
    NONE
}
