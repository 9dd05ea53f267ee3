/*
 * Supplies an AsyncWorkQueue built from an S3Writer by fetching an ExecutorManager, a
 * CompressionWriter and the S3Writer from providers and passing them to AWSModule.provideS3Queue.
 * It yields the same type as the Kinesis queue factory. It needs no ConnectorConfig and takes an
 * S3Writer in place of the Kinesis writer. get() goes through provideInstance to
 * proxyProvideS3Queue, where the module is called and its result is null-checked.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.s3.S3Writer;

import javax.inject.Provider;

public final class AWSModule_ProvideS3QueueFactory implements Factory<AsyncWorkQueue> {
  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<CompressionWriter> compressionProvider;

  private final Provider<S3Writer> s3WriterProvider;

  public AWSModule_ProvideS3QueueFactory(Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {
    this.executorManagerProvider = executorManagerProvider;
    this.compressionProvider = compressionProvider;
    this.s3WriterProvider = s3WriterProvider;
  }

  @Override
  public AsyncWorkQueue get() {
    return provideInstance(executorManagerProvider, compressionProvider, s3WriterProvider);
  }

  public static AsyncWorkQueue provideInstance(Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {
    // All three providers are queried on every call, in the order the module method takes them, so
    // any work behind the S3Writer provider is repeated unless that binding is cached.
    return proxyProvideS3Queue(executorManagerProvider.get(), compressionProvider.get(), s3WriterProvider.get());
  }

  public static AWSModule_ProvideS3QueueFactory create(
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {
    return new AWSModule_ProvideS3QueueFactory(executorManagerProvider, compressionProvider, s3WriterProvider);
  }

  public static AsyncWorkQueue proxyProvideS3Queue(ExecutorManager executorManager,
      CompressionWriter compression, S3Writer s3Writer) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(AWSModule.provideS3Queue(executorManager, compression, s3Writer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
