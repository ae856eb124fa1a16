/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garbelio.mainTest;

public final class MainApplication_ComponentTreeDeps {
}
