/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get and provide both return that
 * module's constant true, and create returns one shared instance.
 */
package com.garbelio.mainTest.intercom;

import dagger.internal.Factory;

public final class IntercomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static IntercomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntercomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IntercomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntercomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
