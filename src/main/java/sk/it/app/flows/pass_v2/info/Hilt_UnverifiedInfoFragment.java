/*
 * Adds Hilt injection to BaseSimpleInfoFragment for the unverified-pass info screen. On attach the
 * context wrapper is built once from the host context, and the fragment is then injected once
 * through the component from generatedComponent(). getContext() and onGetLayoutInflater() return
 * contexts wrapped for this fragment.
 */
package sk.it.app.flows.pass_v2.info;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.flows.passv2.info.UnverifiedInfoInjector;

import sk.it.cert_core.features.BaseSimpleInfoFragment;

public abstract class Hilt_UnverifiedInfoFragment extends BaseSimpleInfoFragment {

    /**
     * Null until the first attach or context request, then kept; onAttach(Activity) uses it to
     * compare the previous activity with the new one.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // with a retained instance moved to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), because getContext() calls back into this method and would
            // recurse.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting and never reset, so repeated calls from onAttach(Activity) and
            // onAttach(Context) inject only once.
            this.injected = true;
            UnverifiedInfoInjector injector = (UnverifiedInfoInjector) generatedComponent();
            // The cast requires the concrete subclass to be UnverifiedInfoFragment; any other
            // subclass fails with ClassCastException.
            injector.inject((UnverifiedInfoFragment) this);
        }
    }

    /**
     * Views inflated through the returned inflater see a context wrapper bound to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterX = super.onGetLayoutInflater(bundle);
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterX, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
