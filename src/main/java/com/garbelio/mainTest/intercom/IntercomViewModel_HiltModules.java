/*
 * Registers IntercomViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel instances. KeyModule adds the same class
 * key to a key set. Both entries use a lazy class key.
 */
package com.garbelio.mainTest.intercom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntercomViewModel_HiltModules {
  private IntercomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body. Dagger supplies the IntercomViewModel it can already
     * build, under the ViewModel type and the class key.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(IntercomViewModel.class)
    public abstract ViewModel binds(IntercomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of this class key in the key set carries
     * meaning.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(IntercomViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
