package sk.it.app.flows.settings.change_language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.flows.settings.language.ChangeLanguageInjector;

import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;

public abstract class Hilt_ChangeLanguageFragment extends BaseChangeLanguageFragment {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper once. onAttach(Activity), onAttach(Context) and getContext() all go
     * through here, so they share one wrapper.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true before the first attach, or when
        // FragmentComponentManager.findActivity of the existing wrapper is this activity. A
        // different activity makes it false.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so the second of onAttach(Activity) and
        // onAttach(Context) skips it.
        if (!componentInjected) {
            this.componentInjected = true;
            ((ChangeLanguageInjector) generatedComponent())
                    .inject(((ChangeLanguageFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater roInflater =  LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(roInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }
}