package app.certificate.util.di;

/**
 * A module of the application component; its bindings are built by AppComponent itself.
 */
public final class NetworkModule {
}
