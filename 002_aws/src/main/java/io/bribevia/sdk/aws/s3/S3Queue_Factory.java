/*
 * Builds S3Queue objects for Dagger from providers of an executor manager, a compression writer
 * and an S3 writer. Each get() call asks every provider for a value and constructs a new queue.
 * Any sharing of those dependencies between queues therefore comes from the providers.
 */
package io.bribevia.sdk.aws.s3;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.payload.CompressionWriter;

import javax.inject.Provider;

public final class S3Queue_Factory implements Factory<S3Queue> {
  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<CompressionWriter> compressionProvider;

  private final Provider<S3Writer> s3WriterProvider;

  public S3Queue_Factory(Provider<ExecutorManager> executorManagerProvider, Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {  
    this.executorManagerProvider = executorManagerProvider;
    this.compressionProvider = compressionProvider;
    this.s3WriterProvider = s3WriterProvider;
  }

  @Override
  public S3Queue get() {  
    return provideInstance(executorManagerProvider, compressionProvider, s3WriterProvider);
  }

  /**
   * Provider arguments are evaluated left to right. If one of them throws, the later providers are
   * not called and no queue is made.
   */
  public static S3Queue provideInstance(Provider<ExecutorManager> executorManagerProvider, Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {  
    return new S3Queue(executorManagerProvider.get(), compressionProvider.get(), s3WriterProvider.get());
  }

  public static S3Queue_Factory create(Provider<ExecutorManager> executorManagerProvider, Provider<CompressionWriter> compressionProvider, Provider<S3Writer> s3WriterProvider) {  
    return new S3Queue_Factory(executorManagerProvider, compressionProvider, s3WriterProvider);
  }

  /**
   * Skips the providers and passes ready objects straight into the constructor.
   */
  public static S3Queue newS3Queue(ExecutorManager executorManager, CompressionWriter compression, S3Writer s3Writer) {  
    return new S3Queue(executorManager, compression, s3Writer);
  }
}
