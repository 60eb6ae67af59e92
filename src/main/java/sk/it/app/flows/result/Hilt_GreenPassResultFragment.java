package sk.it.app.flows.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.result.GreenPassResultInjector;

import sk.it.cert_core.features.result.BaseResultFragment;

/**
 * Only GreenPassResultFragment may extend this class, since injection casts this instance to it.
 * Any other subclass throws ClassCastException on its first injection.
 */
public abstract class Hilt_GreenPassResultFragment extends BaseResultFragment {
    public ContextWrapper greenPassContextWrapper;
    public boolean greenPassInjected = false;

    private void attachGreenPassContextWrapper() {
        if (this.greenPassContextWrapper == null) {
            Context context = super.o();
            this.greenPassContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.greenPassContextWrapper;
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachGreenPassContextWrapper();
        injectFragment();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        attachGreenPassContextWrapper();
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
        if (super.o() == null && this.greenPassContextWrapper == null) {
            return null;
        }
        attachGreenPassContextWrapper();
        return this.greenPassContextWrapper;
    }

    @Override
    public void injectFragment() {
        // Setting the flag first means Q and R together inject only once, and an injection that
        // throws is never attempted again.
        if (!this.greenPassInjected) {
            this.greenPassInjected = true;
            ((GreenPassResultInjector) e()).inject((GreenPassResultFragment) this);
        }
    }
}
