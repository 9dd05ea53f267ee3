/*
 * Supplies the ChangeReactor from SDKModule.provideChangeReactor, which takes no arguments.
 * create() always returns the one shared factory instance, while get() calls the module method on
 * every call. A null result fails with the checkNotNull message instead of reaching the caller.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.changes.ChangeReactor;

public final class SDKModule_ProvideChangeReactorFactory implements Factory<ChangeReactor> {
  private static final SDKModule_ProvideChangeReactorFactory INSTANCE = new SDKModule_ProvideChangeReactorFactory();

  @Override
  public ChangeReactor get() {
    return provideInstance();
  }

  public static ChangeReactor provideInstance() {
    return proxyProvideChangeReactor();
  }

  public static SDKModule_ProvideChangeReactorFactory create() {
    return INSTANCE;
  }

  public static ChangeReactor proxyProvideChangeReactor() {
    return Preconditions.checkNotNull(SDKModule.provideChangeReactor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
