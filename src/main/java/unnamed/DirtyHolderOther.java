package unnamed;

/** The input both steps of a DirtyHolder share (UpdateFileDownloader kind 0). */
public interface DirtyHolderOther {
}
