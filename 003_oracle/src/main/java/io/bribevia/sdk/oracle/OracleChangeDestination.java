/*
 * Oracle-side change destination that also exposes its settings as Properties.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.schema.ChangeDestination;

import java.util.Properties;

public interface OracleChangeDestination extends ChangeDestination {
    Properties getProps();
}
