/*
 * Carries a caller-supplied JDBC connection; nothing here opens or closes it.
 */
package com.calratro.session;

import java.sql.Connection;

public class INSession {

    private Connection cnn_sql;

    public INSession(Connection cnn_sql) {
        this.cnn_sql = cnn_sql;
    }

    public Connection getCnn_sql() {
        return cnn_sql;
    }
}
