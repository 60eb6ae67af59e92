package sk.it.app.flows.qr_import;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.qrimport.QrImportInjector;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

/**
 * Only QrImportFragment may extend this class, since injection casts this instance to it. Any
 * other subclass throws ClassCastException on its first injection.
 */
public abstract class Hilt_QrImportFragment extends AbstractQrReaderFragment {
    public ContextWrapper qrImportContextWrapper;
    public boolean qrImportInjected = false;

    private void attachQrImportContextWrapper() {
        if (this.qrImportContextWrapper == null) {
            Context context = super.o();
            this.qrImportContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.qrImportContextWrapper;
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachQrImportContextWrapper();
        injectFragment();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        attachQrImportContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = x();
        LayoutInflater innerInflater = LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(innerInflater, this));
    }

    @Override
    public Context o() {
        // This returns null only until a context is first available. After that the same wrapper
        // is returned every time, even if super.o() later yields null.
        if (super.o() == null && this.qrImportContextWrapper == null) {
            return null;
        }
        attachQrImportContextWrapper();
        return this.qrImportContextWrapper;
    }

    @Override
    public void injectFragment() {
        // Setting the flag first means Q and R together inject only once, and an injection that
        // throws is never attempted again.
        if (!this.qrImportInjected) {
            this.qrImportInjected = true;
            ((QrImportInjector) e()).inject((QrImportFragment) this);
        }
    }
}
