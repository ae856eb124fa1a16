/*
 * Supplies new SocketIORepository objects through the no-argument constructor, one on every get
 * call, while create hands out a single shared factory.
 */
package com.garbelio.mainTest.data.repository;

import dagger.internal.Factory;

public final class SocketIORepository_Factory implements Factory<SocketIORepository> {
  @Override
  public SocketIORepository get() {
    return newInstance();
  }

  public static SocketIORepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketIORepository newInstance() {
    return new SocketIORepository();
  }

  /**
   * The holder delays building the shared factory until create first reads INSTANCE, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final SocketIORepository_Factory INSTANCE = new SocketIORepository_Factory();
  }
}
