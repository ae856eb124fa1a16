/*
 * Supplies new MqttRepository objects through the no-argument constructor, one on every get call,
 * while create hands out a single shared factory.
 */
package com.garbelio.mainTest.data.repository;

import dagger.internal.Factory;

public final class MqttRepository_Factory implements Factory<MqttRepository> {
  @Override
  public MqttRepository get() {
    return newInstance();
  }

  public static MqttRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MqttRepository newInstance() {
    return new MqttRepository();
  }

  /**
   * The holder delays building the shared factory until create first reads INSTANCE, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final MqttRepository_Factory INSTANCE = new MqttRepository_Factory();
  }
}
