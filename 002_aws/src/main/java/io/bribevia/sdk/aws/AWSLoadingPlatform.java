/*
 * Declares the loading side of the AWS platform on top of the shared one. It adds the loading
 * stream, the work queues, the transfer proxy, both named queues, and the S3 and compression
 * parts. Its generated Dagger implementation is built from an executor manager and a loading bot.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.payload.S3JsonPayload;
import io.bribevia.sdk.aws.s3.S3Results;
import io.bribevia.sdk.aws.s3.S3TransferManager;
import io.bribevia.sdk.aws.s3.S3Writer;
import io.bribevia.sdk.bus.LoadingBot;

import javax.inject.Named;

public interface AWSLoadingPlatform extends AWSPlatform {

  LoadingStream loadingStream();

  WorkQueues workQueues();

  AsyncWorkQueue transferProxy();

  /**
   * The qualifier selects which AsyncWorkQueue binding is returned; the unqualified one above is
   * the transfer proxy.
   */
  @Named("kinesis")
  AsyncWorkQueue kinesisQueue();

  @Named("s3")
  AsyncWorkQueue s3Queue();

  CompressionWriter kinesisCompression();

  S3JsonPayload s3JsonPayload();

  S3TransferManager s3TransferManager();

  S3Writer s3Writer();

  S3Results s3Results();

  interface Builder {

    Builder executorManager(ExecutorManager executorManager);

    Builder loadingBot(LoadingBot loadingBot);

    AWSLoadingPlatform build();
  }
}
