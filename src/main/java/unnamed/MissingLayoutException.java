package unnamed;

/** Thrown when "layouts/<name>.json" is not among the resources. */
public final class MissingLayoutException extends RuntimeException {
    public final String layoutName;

    public MissingLayoutException(String layoutName) {
        super("No layout resource layouts/" + layoutName + ".json");
        this.layoutName = layoutName;
    }
}
