/*
 * Bot contract exposing the stream queue it takes as its source.
 */
package io.bribevia.sdk.bus;

import javax.inject.Singleton;

@Singleton
public interface OffloadingBot extends Bot {

  StreamQueue source();
}
