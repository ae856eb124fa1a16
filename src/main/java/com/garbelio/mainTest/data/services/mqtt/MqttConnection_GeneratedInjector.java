/*
 * Declares a hook that injects dependencies into an MqttConnection that already exists instead of
 * constructing one.
 */
package com.garbelio.mainTest.data.services.mqtt;

public interface MqttConnection_GeneratedInjector {
  void injectMqttConnection(MqttConnection mqttConnection);
}
