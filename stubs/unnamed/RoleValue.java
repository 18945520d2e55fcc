// Stand-in for Compose UI's Role (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6).
package unnamed;

/** The accessibility role of a clickable or toggleable element. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoleValue && ((RoleValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
