/*
 * Declares the method that injects dependencies into a MainActivity instance.
 */
package com.garbelio.mainTest;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
