/*
 * Declares the method that injects dependencies into a MainApplication instance.
 */
package com.garbelio.mainTest;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
