/*
 * Supplies the OffloadingStream from SDKModule.provideNullOffloadingStream, which takes no
 * arguments. create() returns the single static factory instance, while get() invokes the module
 * method on each call. If that method returns null, checkNotNull throws with the message given
 * here.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDKModule_ProvideNullOffloadingStreamFactory implements Factory<OffloadingStream> {
  private static final SDKModule_ProvideNullOffloadingStreamFactory INSTANCE = new SDKModule_ProvideNullOffloadingStreamFactory();

  @Override
  public OffloadingStream get() {
    return provideInstance();
  }

  public static OffloadingStream provideInstance() {
    return proxyProvideNullOffloadingStream();
  }

  public static SDKModule_ProvideNullOffloadingStreamFactory create() {
    return INSTANCE;
  }

  public static OffloadingStream proxyProvideNullOffloadingStream() {
    return Preconditions.checkNotNull(SDKModule.provideNullOffloadingStream(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
