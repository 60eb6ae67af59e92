/*
 * Ties the app-error screen fragment to its dependency component: on attach it builds the wrapped
 * component context once and injects members once, and getContext and the layout inflater return
 * context wrapped with this fragment.
 */
package sk.it.app.flows.app_error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.flows.apperror.GreenPassAppErrorInjector;



import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

public abstract class Hilt_GreenPassAppErrorFragment extends BaseAppErrorFragment {
	public ContextWrapper componentContext;
	public boolean injected = false;

	/**
	 * Created only once; later attaches keep the first wrapper.
	 */
	private void ensureComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Rejects a reattach to a different activity while an old wrapper is still held, since a
		// retained fragment would keep the stale context.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureComponentContext();
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		injectIfNeeded();
	}

	@Override
	public void injectIfNeeded() {
		if (!injected) {
			// The flag is set before injecting, so any further attach skips injection.
			injected = true;
			((GreenPassAppErrorInjector) generatedComponent()).inject((GreenPassAppErrorFragment) this);
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater's context is wrapped here, and the inflater built from that wrapper is
		// wrapped again before being returned.
		localInflater = LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(localInflater, this));
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	@Override
	public Context getContext() {
		// Returns null whenever super.getContext() is null, so a detached fragment reports no
		// context.
		if (super.getContext() == null) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}
}
