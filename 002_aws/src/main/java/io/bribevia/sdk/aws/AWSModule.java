/*
 * Wires the AWS loading and offloading graph for Dagger. A loaded event goes from AWSLoadingStream
 * to TransferProxy, which is given WorkQueues and the ThresholdMonitor; WorkQueues.queue returns
 * the S3 queue under failover and the Kinesis queue otherwise. Both queues compress through the
 * gzip writer over the Jackson payload. Kinesis writes report to KinesisResults, which holds the
 * same monitor, and S3 uploads report to S3Results.
 */
package io.bribevia.sdk.aws;

import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;

import dagger.Module;
import dagger.Provides;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.aws.dynamo.DynamoReader;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.kinesis.KinesisQueue;
import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.payload.InternalThresholdMonitor;
import io.bribevia.sdk.aws.payload.JCraftGzipWriter;
import io.bribevia.sdk.aws.payload.JacksonPayload;
import io.bribevia.sdk.aws.payload.S3JsonPayload;
import io.bribevia.sdk.aws.s3.S3Queue;
import io.bribevia.sdk.aws.s3.S3Results;
import io.bribevia.sdk.aws.s3.S3TransferManager;
import io.bribevia.sdk.aws.s3.S3Writer;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.bus.OffloadingBot;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AWSModule {

  /** Points a client at {@code aws.<service>.endpoint} when that is set, else at {@code aws.region}. */
  public static <B extends AwsClientBuilder<B, ?>> B endpoint(B builder, ConnectorConfig config, String service) {
    // A missing endpoint key yields the null default and selects the region-only branch. When an
    // endpoint is set, aws.region is still required, as the signing region.
    String endpoint = config.valueOrElse("aws." + service + ".endpoint", null);
    return endpoint == null ? builder.withRegion(config.value("aws.region"))
        : builder.withEndpointConfiguration(new EndpointConfiguration(endpoint, config.value("aws.region")));
  }

  @Provides
  @Singleton
  public static ThresholdMonitor provideThresholdMonitor(ConnectorConfig config, ExecutorManager executorManager) {
    return new InternalThresholdMonitor(config, executorManager);
  }

  @Provides
  @Singleton
  public static KinesisResults provideKinesisResults(ThresholdMonitor thresholdMonitor) {
    return new KinesisResults(thresholdMonitor);
  }

  @Provides
  @Singleton
  public static KinesisProducerWriter provideKinesisWrite(ConnectorConfig config, ExecutorManager executorManager,
      KinesisResults resultsProcessor) {
    return new KinesisProducerWriter(config, executorManager, resultsProcessor);
  }

  @Provides
  @Singleton
  public static S3JsonPayload provideStreamJsonPayload(LoadingBot bot) {
    return new JacksonPayload(bot);
  }

  @Provides
  @Singleton
  public static CompressionWriter provideKinesisCompression(S3JsonPayload streamJson) {
    return new JCraftGzipWriter(streamJson);
  }

  @Provides
  @Singleton
  @Named("kinesis")
  public static AsyncWorkQueue provideKinesisQueue(ConnectorConfig config, ExecutorManager executorManager,
      CompressionWriter compression, KinesisProducerWriter writer) {
    return new KinesisQueue(config, executorManager, compression, writer);
  }

  @Provides
  @Singleton
  public static S3Results provideS3Results(CompressionWriter compression, KinesisProducerWriter kinesis,
      ThresholdMonitor thresholdMonitor) {
    return new S3Results(compression, kinesis, thresholdMonitor);
  }

  @Provides
  @Singleton
  public static S3TransferManager provideS3TransferManager(ConnectorConfig config, ExecutorManager executorManager,
      S3Results resultsProcessor, LoadingBot bot) {
    return new S3TransferManager(config, executorManager, resultsProcessor, bot);
  }

  @Provides
  @Singleton
  public static S3Writer provideS3Writer(ConnectorConfig config, S3TransferManager transferManager,
      ExecutorManager executorManager) {
    return new S3Writer(config, transferManager, executorManager);
  }

  @Provides
  @Singleton
  @Named("s3")
  public static AsyncWorkQueue provideS3Queue(ExecutorManager executorManager, CompressionWriter compression,
      S3Writer s3Writer) {
    return new S3Queue(executorManager, compression, s3Writer);
  }

  @Provides
  @Singleton
  public static WorkQueues provideWorkQueues(ConnectorConfig config, @Named("kinesis") AsyncWorkQueue kinesisQueue,
      @Named("s3") AsyncWorkQueue s3Queue) {
    return new WorkQueues(config, kinesisQueue, s3Queue);
  }

  @Provides
  @Singleton
  public static AsyncWorkQueue provideTransferProxy(WorkQueues workQueues, ThresholdMonitor thresholdMonitor) {
    return new TransferProxy(workQueues, thresholdMonitor);
  }

  @Provides
  @Singleton
  public static LoadingStream provideLoadingStream(AsyncWorkQueue transferProxy, ExecutorManager executorManager) {
    return new AWSLoadingStream(transferProxy, executorManager);
  }

  @Provides
  @Singleton
  public static OffloadingStream provideOffloadingStream(ExecutorManager executorManager, OffloadingBot bot,
      DynamoReader reader) {
    return new AWSOffloadingStream(executorManager, bot, reader);
  }
}
