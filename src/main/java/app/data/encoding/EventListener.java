/*
 * Single-method callback, so a lambda can implement it; it receives an EventData.
 */
package app.data.encoding;

public interface EventListener {
    void onEvent(final EventData event);
}
