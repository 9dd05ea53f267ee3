package io.bribevia.sdk.aws;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.payload.EntityPayload;

import java.util.stream.Stream;

public class AWSOffloadingStream implements OffloadingStream {

  public AWSOffloadingStream(ExecutorManager executorManager) {
  }

  @Override
  public Stream<EntityPayload> offload() {
    return Stream.empty();
  }

  @Override
  public void end() {
  }
}
