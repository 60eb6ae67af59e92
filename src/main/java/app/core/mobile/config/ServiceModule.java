package app.core.mobile.config;

/**
 * A module of the application component; its bindings are built by AppComponent itself.
 */
public final class ServiceModule {
}
