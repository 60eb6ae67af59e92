package unnamed;

import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

/**
 * The app error screen whose buttons an ErrorActionHandler serves.
 */
public final class ErrorHolder {
    public final BaseAppErrorFragment this$0;

    public ErrorHolder(final BaseAppErrorFragment fragment) {
        this.this$0 = fragment;
    }
}
