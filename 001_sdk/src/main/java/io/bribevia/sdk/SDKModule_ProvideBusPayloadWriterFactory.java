/*
 * Supplies the PayloadWriter built by SDKModule.provideBusPayloadWriter from the LoadingStream its
 * provider returns. get() asks the stream provider again on every call, so the writer wraps
 * whatever stream that provider hands out at that moment. The static methods let a caller build
 * the writer from a provider or from a stream it already holds.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.changes.PayloadWriter;

import javax.inject.Provider;

public final class SDKModule_ProvideBusPayloadWriterFactory implements Factory<PayloadWriter> {
  private final Provider<LoadingStream> streamProvider;

  public SDKModule_ProvideBusPayloadWriterFactory(Provider<LoadingStream> streamProvider) {
    this.streamProvider = streamProvider;
  }

  @Override
  public PayloadWriter get() {
    return provideInstance(streamProvider);
  }

  public static PayloadWriter provideInstance(Provider<LoadingStream> streamProvider) {
    return proxyProvideBusPayloadWriter(streamProvider.get());
  }

  public static SDKModule_ProvideBusPayloadWriterFactory create(
      Provider<LoadingStream> streamProvider) {
    return new SDKModule_ProvideBusPayloadWriterFactory(streamProvider);
  }

  public static PayloadWriter proxyProvideBusPayloadWriter(LoadingStream stream) {
    // A null from the module method is rejected here with this message instead of being passed on.
    return Preconditions.checkNotNull(SDKModule.provideBusPayloadWriter(stream), "Cannot return null from a non-@Nullable @Provides method");
  }
}
