package sk.it.cert_core.entities.debug.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cert.debug.qr.BaseQrReaderDebugVerificationInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

/**
 * Hilt base class: wraps the fragment context and injects the fragment once.
 */
public abstract class Hilt_BaseQrReaderDebugVerificationFragment extends AbstractQrReaderFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void R(Context context) {
        super.R(context);
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        // Wrapped twice: once for the parent fragment's component, once for this one.
        LayoutInflater wrappedInflater = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(wrappedInflater, this));
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first pass, while no wrapper exists yet; afterwards the existing wrapper
        // must map back to this activity, or the message is raised.
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectFragment();
    }

    @Override
    public Context o() {
        // Null only until a wrapper exists; after that the cached wrapper is returned even if
        // super.o() is null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Built once from the first super.o() and never replaced, so later calls return the same
     * wrapper.
     */
    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a nested or repeated call never injects twice and a failed
            // injection is not retried.
            this.injected = true;
            ((BaseQrReaderDebugVerificationInjector) e()).inject((BaseQrReaderDebugVerificationFragment) this);
        }
    }
}
