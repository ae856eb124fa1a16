/*
 * Supplies the Boolean bound by MainViewModel_HiltModules.KeyModule to Dagger: get() and the
 * static provide() both forward to that module, and create() hands out the one shared factory.
 */
package com.garbelio.mainTest.presenter.viewModels;

import dagger.internal.Factory;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from the module into a Boolean.
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets one shared instance. The holder class creates
   * it on first use.
   */
  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form for callers with no factory instance; it returns the primitive, unboxed.
   */
  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
