package app.arch.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * Something that renders view model output and names the lifecycle its observers are bound to.
 */
public interface LifecycleRenderer {

    LifecycleOwner getLifecycleOwner();
}
