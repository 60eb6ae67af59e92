package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per view model: gives the Hilt view model factory its map of view model providers.
 */
public abstract class AppViewModelComponent implements GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
