package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import sk.it.cert_core.entities.signing.worker.ConfigurationWorker;

/**
 * Builds ConfigurationWorker for the Hilt worker factory, with the remote config source and the
 * signing-key store of the application component.
 */
public final class ConfigurationWorkerFactory implements WorkerAssistedFactory<ConfigurationWorker> {

    private final AppComponent appComponent;

    public ConfigurationWorkerFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ConfigurationWorker create(Context context, WorkerParameters params) {
        return new ConfigurationWorker(context, params, appComponent.getRemoteConfig(), appComponent.getCertificateStore());
    }
}
