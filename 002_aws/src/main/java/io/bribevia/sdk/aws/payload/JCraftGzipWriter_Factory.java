/*
 * Builds JCraftGzipWriter objects from an S3JsonPayload that its provider supplies at each get
 * call; create wraps the provider, and newJCraftGzipWriter builds from an S3JsonPayload already in
 * hand.
 */
package io.bribevia.sdk.aws.payload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JCraftGzipWriter_Factory implements Factory<JCraftGzipWriter> {
  private final Provider<S3JsonPayload> streamJsonProvider;

  public JCraftGzipWriter_Factory(Provider<S3JsonPayload> streamJsonProvider) {
    this.streamJsonProvider = streamJsonProvider;
  }

  @Override
  public JCraftGzipWriter get() {
    return provideInstance(streamJsonProvider);
  }

  public static JCraftGzipWriter provideInstance(Provider<S3JsonPayload> streamJsonProvider) {
    // The provider is read here, so every call gives a new writer around the S3JsonPayload
    // returned at that moment.
    return new JCraftGzipWriter(streamJsonProvider.get());
  }

  public static JCraftGzipWriter_Factory create(Provider<S3JsonPayload> streamJsonProvider) {
    return new JCraftGzipWriter_Factory(streamJsonProvider);
  }

  public static JCraftGzipWriter newJCraftGzipWriter(S3JsonPayload streamJson) {
    return new JCraftGzipWriter(streamJson);
  }
}
