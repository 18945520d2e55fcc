// Stand-in for Compose UI's ContentDataType: the autofill data type of a node's content.
package unnamed;

/** An autofill data type (android.view.View.AUTOFILL_TYPE_*). */
public final class DataTypeValue {
    public final int dataType;

    public DataTypeValue(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataTypeValue d && d.dataType == dataType;
    }

    @Override
    public int hashCode() {
        return dataType;
    }
}
