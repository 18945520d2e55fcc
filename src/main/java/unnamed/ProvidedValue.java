/*
 * Carries one value supplied for a CompositionKey together with how it was supplied: its mutation
 * policy, a scope function, whether it is static, and an unset flag.
 */
package unnamed;

public final class ProvidedValue {

  public final CompositionKey key;

  public final boolean isUnset;

  public final SnapshotMutationPolicy provider;

  public final UnaryFunction scope;

  public final boolean isStatic;

  public final Object value;

  /**
   * Starts true for every new instance; nothing in this class changes it.
   */
  public boolean isValid;

  public ProvidedValue(
      CompositionKey key,
      Object value,
      boolean isDefault,
      SnapshotMutationPolicy provider,
      UnaryFunction scope,
      boolean isStatic) {
    this.key = key;
    this.isUnset = isDefault;
    this.provider = provider;
    this.scope = scope;
    this.isStatic = isStatic;
    this.value = value;
    this.isValid = true;
  }

  /**
   * An unset entry yields null; otherwise the stored value must be non-null, and a null one goes
   * to RuntimeChecks.fail and TransferCurve.throwInternal, so the last return is reached only if
   * neither throws.
   */
  public final Object getValue() {
    if (this.isUnset) {
      return null;
    }
    Object obj = this.value;
    if (obj != null) {
      return obj;
    }
    RuntimeChecks.fail("Unexpected form of a provided value");
    TransferCurve.throwInternal();
    return null;
  }
}
