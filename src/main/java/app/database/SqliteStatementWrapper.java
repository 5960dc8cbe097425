/*
 * Adapts an Android SQLiteStatement to the androidx SupportSQLiteStatement interface. Each execute
 * and query call goes to the wrapped statement, and the FrameworkSQLiteProgram superclass handles
 * binding.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

// Wrapper for Android SQLiteStatement
public final class SqliteStatementWrapper extends androidx.sqlite.db.framework.FrameworkSQLiteProgram implements androidx.sqlite.db.SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Does the same as executeUpdateDelete and returns the number of rows affected.
     */
    public final int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    @Override public void execute() { statement.execute(); }

    @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }

    @Override public long executeInsert() { return statement.executeInsert(); }

    /**
     * Android's SQLiteStatement throws SQLiteDoneException here when the query returns no rows.
     */
    @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }

    @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
}
