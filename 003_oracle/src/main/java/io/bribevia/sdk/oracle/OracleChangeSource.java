/*
 * Change source whose connection() is narrowed to return an Oracle JDBC OracleConnection.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.schema.ChangeSource;

import oracle.jdbc.OracleConnection;

public interface OracleChangeSource extends ChangeSource {
    @Override
    OracleConnection connection();
}
