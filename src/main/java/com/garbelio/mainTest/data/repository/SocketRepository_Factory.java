/*
 * Supplies new SocketRepository objects through the no-argument constructor, one on every get
 * call, while create hands out a single shared factory.
 */
package com.garbelio.mainTest.data.repository;

import dagger.internal.Factory;

public final class SocketRepository_Factory implements Factory<SocketRepository> {
  @Override
  public SocketRepository get() {
    return newInstance();
  }

  public static SocketRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketRepository newInstance() {
    return new SocketRepository();
  }

  /**
   * The holder delays building the shared factory until create first reads INSTANCE, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final SocketRepository_Factory INSTANCE = new SocketRepository_Factory();
  }
}
