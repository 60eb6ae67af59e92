package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared empty array, so targetArray starts as a zero-length array rather than null.
 */
public final class LogRouter {
    public static final LogTarget[] noTargets = new LogTarget[0];
    public static final List<LogTarget> plantedTargets = new ArrayList<>();
    /**
     * Volatile so readers see a newly assigned array in full; replace the array instead of writing
     * into it.
     */
    public static volatile LogTarget[] targetArray = noTargets;
    public static final LogTarget rootTarget = new LogTarget() {};
    /**
     * The handler LogRegistry holds, for Java callers that report a caught failure.
     */
    public static volatile app.core.logging.ErrorHandler handler;

    public static class ClassTagLogger extends LogTarget {
        static {
            // Matches trailing anonymous-class suffixes such as "$1$2".
            Pattern.compile("(\\$\\d+)+$");
        }
    }

    public abstract static class LogTarget {
        /**
         * Each thread has its own tag here.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();
    }
}
