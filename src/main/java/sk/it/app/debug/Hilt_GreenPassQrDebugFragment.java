/*
 * Ties a debug QR verification fragment to its dependency component: either onAttach overload
 * builds the wrapped component context once and then injects members once, and getContext and the
 * layout inflater hand out context wrapped with this fragment instead of the raw one.
 */
package sk.it.app.debug;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.debug.qr.GreenPassQrDebugInjector;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;

public abstract class Hilt_GreenPassQrDebugFragment
		extends BaseQrReaderDebugVerificationFragment {
	public ContextWrapper componentContext;
	public boolean injected = false;

	private void createContextWrapper() {
		// Built lazily and then kept, so later calls reuse the wrapper made from the first context
		// the fragment received.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// A reattach to a different activity while the old wrapper is still held fails here rather
		// than injecting against a stale context.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		createContextWrapper();
		injectFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		createContextWrapper();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(localInflater, this));
	}

	@Override
	public void injectFragment() {
		if (!injected) {
			injected = true;
			((GreenPassQrDebugInjector) generatedComponent()).inject((GreenPassQrDebugFragment) this);
		}
	}

	@Override
	public Context getContext() {
		// While detached, returns null instead of building a wrapper from a null base context.
		if (super.getContext() == null) {
			return null;
		}
		createContextWrapper();
		return componentContext;
	}
}
