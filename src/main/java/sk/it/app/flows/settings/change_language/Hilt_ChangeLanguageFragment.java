package sk.it.app.flows.settings.change_language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.settings.language.ChangeLanguageInjector;

import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;

public abstract class Hilt_ChangeLanguageFragment extends BaseChangeLanguageFragment {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper once. Q, R and o all go through here, so they share one wrapper.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true before the first attach, or when b1.a.a.c.c.f.b of the existing
        // wrapper is this activity. A different activity makes it false.
        a1.d.a.d.x.d.W(currentWrapper == null || b1.a.a.c.c.f.b(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so the second of Q and R skips it.
        if (!componentInjected) {
            this.componentInjected = true;
            ((ChangeLanguageInjector) e())
                    .inject(((ChangeLanguageFragment) this));
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = this.x();
        LayoutInflater roInflater =  LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater,this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(roInflater, this));
    }

    @Override
    public Context o() {
        // Null only until a context or wrapper exists. After that, the wrapper is returned even if
        // super.o() turns null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }
}
