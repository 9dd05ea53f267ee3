/*
 * Adds the offloading stream to the shared platform, built from an executor manager and an
 * offloading bot.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.bus.OffloadingBot;

public interface AWSOffloadingPlatform extends AWSPlatform {

  OffloadingStream offloadingStream();

  interface Builder {

    Builder executorManager(ExecutorManager executorManager);

    Builder offloadingBot(OffloadingBot offloadingBot);

    AWSOffloadingPlatform build();
  }
}
