/*
 * Declares a hook that injects dependencies into a SocketIOConnection that already exists instead
 * of constructing one.
 */
package com.garbelio.mainTest.data.services.socketIO;

public interface SocketIOConnection_GeneratedInjector {
  void injectSocketIOConnection(SocketIOConnection socketIOConnection);
}
