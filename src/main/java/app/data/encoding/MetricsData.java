package app.data.encoding;

/**
 * A value that its encoder accepts by type.
 */
public final class MetricsData {}
