/*
 * Supplies the LoadingStream from SDKModule.provideNullLoadingStream, which takes no arguments.
 * create() always returns the one static factory, and get() calls the module method every time. A
 * null result fails through checkNotNull instead of being returned.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvideNullLoadingStreamFactory implements Factory<LoadingStream> {
  private static final SDKModule_ProvideNullLoadingStreamFactory INSTANCE = new SDKModule_ProvideNullLoadingStreamFactory();

  @Override
  public LoadingStream get() {
    return provideInstance();
  }

  public static LoadingStream provideInstance() {
    return proxyProvideNullLoadingStream();
  }

  public static SDKModule_ProvideNullLoadingStreamFactory create() {
    return INSTANCE;
  }

  public static LoadingStream proxyProvideNullLoadingStream() {
    return Preconditions.checkNotNull(SDKModule.provideNullLoadingStream(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
