package logs.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The loggers planted for the app; callers read the list under its own lock.
 */
public final class LogRegistry {
    public static final List<Logger> loggers = new ArrayList<>();

    public interface Logger {
    }
}
