package app.core.mobile.module.main;

/**
 * A module of the application component; its bindings are built by AppComponent itself.
 */
public final class DataModule {
}
