package sk.it.app.flows.result;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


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
            Context context = super.getContext();
            this.greenPassContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.greenPassContextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachGreenPassContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachGreenPassContextWrapper();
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
        attachGreenPassContextWrapper();
        return this.greenPassContextWrapper;
    }

    @Override
    public void injectFragment() {
        // Setting the flag first means onAttach(Activity) and onAttach(Context) together inject
        // only once, and an injection that throws is never attempted again.
        if (!this.greenPassInjected) {
            this.greenPassInjected = true;
            ((GreenPassResultInjector) generatedComponent()).inject((GreenPassResultFragment) this);
        }
    }
}
