package app.core.data.module;

/**
 * A module of the application component; its bindings are built by AppComponent itself.
 */
public final class AppModule {
}
