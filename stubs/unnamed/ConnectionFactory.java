// Stand-in for androidx.sqlite's SQLiteDriver.
package unnamed;

/** Opens connections to a database by file name. */
public interface ConnectionFactory {
    Connection createConnection(String fileName);
}
