/*
 * Builds a Hilt context wrapper over the base fragment's context and injects the concrete fragment
 * when it attaches. Each onAttach overload calls super first, then creates the wrapper and runs
 * inject(). The covidPassInjected flag stops a repeat attach from injecting twice. getContext()
 * returns the shared wrapper instead of the raw context.
 */
package sk.it.app.flows.auth;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.auth.accesscode.AuthCovidPassInjector;



public abstract class Hilt_AuthCovidPassFragment extends AuthBaseFragment {

  public ContextWrapper covidPassComponentContext;
  public boolean covidPassInjected = false;

  /**
   * Only the first call creates the wrapper, so later attaches keep the one built over the first
   * context.
   */
  private void initCovidPassComponentContext() {
    if (covidPassComponentContext == null) {
      covidPassComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs first, so the superclass wrapper exists before covidPassComponentContext wraps
    // super.getContext().
    super.onAttach(activity);
    ContextWrapper contextWrapper = covidPassComponentContext;
    // A non-null wrapper means an earlier attach happened, and it must resolve to this same
    // activity or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initCovidPassComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initCovidPassComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so repeated or re-entrant calls inject only once.
    if (!covidPassInjected) {
      covidPassInjected = true;
      ((AuthCovidPassInjector) generatedComponent()).inject((AuthCovidPassFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps super.onGetLayoutInflater(bundle) twice in fresh wrappers; nothing is cached.
    inflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context, so this returns null instead of wrapping null.
    if (super.getContext() == null) {
      return null;
    }
    initCovidPassComponentContext();
    return covidPassComponentContext;
  }
}
