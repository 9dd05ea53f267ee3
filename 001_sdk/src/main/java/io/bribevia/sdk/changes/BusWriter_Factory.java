/*
 * Dagger factory that builds a BusWriter around a LoadingStream. Each get() asks the stream
 * provider for a value and constructs a fresh writer, while newBusWriter does the same from a
 * stream the caller already holds.
 */
package io.bribevia.sdk.changes;

import dagger.internal.Factory;

import io.bribevia.sdk.LoadingStream;

import javax.inject.Provider;

public final class BusWriter_Factory implements Factory<BusWriter> {
  private final Provider<LoadingStream> streamProvider;

  public BusWriter_Factory(Provider<LoadingStream> streamProvider) {
    this.streamProvider = streamProvider;
  }

  @Override
  public BusWriter get() {
    return provideInstance(streamProvider);
  }

  public static BusWriter provideInstance(Provider<LoadingStream> streamProvider) {
    return new BusWriter(streamProvider.get());
  }

  public static BusWriter_Factory create(Provider<LoadingStream> streamProvider) {
    return new BusWriter_Factory(streamProvider);
  }

  public static BusWriter newBusWriter(LoadingStream stream) {
    return new BusWriter(stream);
  }
}
