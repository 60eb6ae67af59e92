/*
 * Wires dependency injection into the QR import fragment, which builds on the shared QR reader
 * fragment. On attach through either overload, the superclass attaches first, a fragment-bound
 * wrapper of the host context is created once and cached, and injectFragment passes this instance
 * to the QrImportInjector obtained from generatedComponent(). Later getContext calls return that
 * cached wrapper, and onGetLayoutInflater wraps the superclass inflater so that inflated views see
 * the fragment.
 */
package sk.it.app.flows.qr_import;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.flows.qrimport.QrImportInjector;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

public abstract class Hilt_QrImportFragment extends AbstractQrReaderFragment {
    /**
     * Null until the first attach or a getContext call while attached, then reused. Its activity
     * is what onAttach(Activity) checks a repeated attach against.
     */
    public ContextWrapper qrImportContextWrapper;
    /**
     * Per-instance flag that only injectFragment reads and writes.
     */
    public boolean qrImportInjected = false;

    /**
     * Kept as one shared step so that both onAttach overloads and getContext use a single wrapper
     * instead of each building their own.
     */
    private void attachQrImportContextWrapper() {
        if (this.qrImportContextWrapper == null) {
            Context context = super.getContext();
            this.qrImportContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.qrImportContextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachQrImportContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachQrImportContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater innerInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(innerInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        attachQrImportContextWrapper();
        return this.qrImportContextWrapper;
    }

    @Override
    public void injectFragment() {
        // Setting the flag first means onAttach(Activity) and onAttach(Context) together inject
        // only once, and an injection that throws is never attempted again.
        if (!this.qrImportInjected) {
            this.qrImportInjected = true;
            ((QrImportInjector) generatedComponent()).inject((QrImportFragment) this);
        }
    }
}
