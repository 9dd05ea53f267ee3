/*
 * Supplies a CompressionWriter by fetching an S3JsonPayload from its provider and handing it to
 * AWSModule.provideKinesisCompression. get() runs the static provideInstance, which runs
 * proxyProvideKinesisCompression, so injection and direct callers share one null check.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.payload.S3JsonPayload;

import javax.inject.Provider;

public final class AWSModule_ProvideKinesisCompressionFactory implements Factory<CompressionWriter> {
  private final Provider<S3JsonPayload> streamJsonProvider;

  public AWSModule_ProvideKinesisCompressionFactory(
      Provider<S3JsonPayload> streamJsonProvider) {
    this.streamJsonProvider = streamJsonProvider;
  }

  @Override
  public CompressionWriter get() {
    return provideInstance(streamJsonProvider);
  }

  public static CompressionWriter provideInstance(
      Provider<S3JsonPayload> streamJsonProvider) {
    return proxyProvideKinesisCompression(streamJsonProvider.get());
  }

  public static AWSModule_ProvideKinesisCompressionFactory create(
      Provider<S3JsonPayload> streamJsonProvider) {
    return new AWSModule_ProvideKinesisCompressionFactory(streamJsonProvider);
  }

  public static CompressionWriter proxyProvideKinesisCompression(S3JsonPayload streamJson) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(AWSModule.provideKinesisCompression(streamJson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
