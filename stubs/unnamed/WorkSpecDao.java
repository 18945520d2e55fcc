// Stand-in for androidx.work's generated WorkSpecDao: fills each work spec's tags and progress.
package unnamed;

import java.util.List;
import java.util.Map;

/** Reads work specs, and for ids already keyed in a map adds their tags or progress data. */
public final class WorkSpecDao {
    public final Connection connection;

    public WorkSpecDao(Connection connection) {
        this.connection = connection;
    }

    /** The work spec with this id, or null. */
    public WorkSpec getWorkSpec(String id) {
        try (SqlStatement statement = connection.prepare("SELECT id, state, generation FROM workspec WHERE id=?")) {
            statement.bindText(id, 1);
            return statement.step() ? new WorkSpec(statement.getText(0), WorkTypeConverters.intToState((int) statement.getLong(1)),
                    (int) statement.getLong(2)) : null;
        }
    }

    /** Progress data per work spec id. */
    public void fillProgress(Connection connection, Map progressById) {
        fill(connection, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN ", progressById, true);
    }

    /** Tags per work spec id. */
    public void fillTags(Connection connection, Map tagsById) {
        fill(connection, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN ", tagsById, false);
    }

    private static void fill(Connection connection, String select, Map byId, boolean blob) {
        if (byId.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder(select).append('(');
        for (int i = 0; i < byId.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(')');
        try (SqlStatement statement = connection.prepare(sql.toString())) {
            int index = 1;
            for (Object id : byId.keySet()) {
                statement.bindText((String) id, index++);
            }
            while (statement.step()) {
                List list = (List) byId.get(statement.getText(1));
                if (list != null) {
                    list.add(blob ? WorkData.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                }
            }
        }
    }
}
