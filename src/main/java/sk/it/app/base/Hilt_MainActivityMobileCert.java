/*
 * Injects this activity's dependencies once per instance: the constructor registers a
 * MainActivityComponentManager as a context-available listener, and inject() casts
 * generatedComponent() to MainActivityInjector, with the injected flag blocking repeats.
 */
package sk.it.app.base;

import app.di.MainActivityComponentManager;
import app.di.MainActivityInjector;

import sk.it.cert_core.base.BaseActivity;

public abstract class Hilt_MainActivityMobileCert extends BaseActivity {
	public boolean injected = false;

	public Hilt_MainActivityMobileCert() {
		addOnContextAvailableListener(new MainActivityComponentManager(this));
	}

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((MainActivityInjector) generatedComponent()).inject((MainActivityMobileCert) this);
		}
	}
}
