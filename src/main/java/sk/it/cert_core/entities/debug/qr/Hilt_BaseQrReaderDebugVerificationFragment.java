package sk.it.cert_core.entities.debug.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cert.debug.qr.BaseQrReaderDebugVerificationInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

/**
 * Hilt base class: wraps the fragment context and injects the fragment once.
 */
public abstract class Hilt_BaseQrReaderDebugVerificationFragment extends AbstractQrReaderFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapped twice: once for the parent fragment's component, once for this one.
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first pass, while no wrapper exists yet; afterwards the existing wrapper
        // must map back to this activity, or the message is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Built once from the first super.getContext() and never replaced, so later calls return the
     * same wrapper.
     */
    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a nested or repeated call never injects twice and a failed
            // injection is not retried.
            this.injected = true;
            ((BaseQrReaderDebugVerificationInjector) generatedComponent()).inject((BaseQrReaderDebugVerificationFragment) this);
        }
    }
}
