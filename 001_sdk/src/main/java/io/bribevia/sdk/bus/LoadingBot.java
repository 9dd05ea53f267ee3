/*
 * Bot contract exposing the stream queue it uses as its destination.
 */
package io.bribevia.sdk.bus;

import javax.inject.Singleton;

@Singleton
public interface LoadingBot extends Bot {

  StreamQueue destination();
}
