package app.database;

import android.database.sqlite.SQLiteStatement;

// Wrapper for Android SQLiteStatement
public final class SqliteStatementWrapper extends p2.h_2 implements o2.d_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows changed by an UPDATE or DELETE statement.
     */
    public final int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
