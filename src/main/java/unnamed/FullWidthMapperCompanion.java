package unnamed;

/** FullWidthMapper.Companion; the mapper's tables are static fields. */
public final class FullWidthMapperCompanion {
}
