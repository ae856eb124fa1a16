/*
 * Declares a hook that injects dependencies into a SocketConnection that already exists instead of
 * constructing one.
 */
package com.garbelio.mainTest.data.services.socket;

public interface SocketConnection_GeneratedInjector {
  void injectSocketConnection(SocketConnection socketConnection);
}
