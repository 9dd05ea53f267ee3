/*
 * Joins the source-reading and destination-loading bot contracts into a single type.
 */
package io.bribevia.sdk.bus;

import javax.inject.Singleton;

@Singleton
public interface EnrichmentBot extends OffloadingBot, LoadingBot {
}
