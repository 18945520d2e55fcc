/*
 * Describes a list-shaped serial descriptor in which every element has the wrapped descriptor.
 * Element names are decimal index strings, and any non-negative index is accepted. Subclasses
 * supply the serial name, which together with wrapped defines equality and hashing.
 */
package unnamed;

import java.util.List;

public abstract class IndexPathElement implements SerialDescriptor {
    public final SerialDescriptor wrapped;

    public IndexPathElement(final SerialDescriptor wrapped) {
        super();
        this.wrapped = wrapped;
    }

    /**
     * Parses the name back into an index, so "7" gives 7. A name that is not numeric, such as "x",
     * is reported as "x is not a valid list index".
     */
    @Override
    public final int getElementIndex(final String str) {
        final Integer intOrNull = KotlinStrings.toIntOrNull(str);
        if (intOrNull != null) {
            return intOrNull;
        }
        TransferCurve.throwIllegalArgument(str.concat(" is not a valid list index"));
        return 0;
    }

    @Override
    public final DescriptorKind getKind() {
        return DescriptorKind.LIST;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    /**
     * Two elements are equal only when both the wrapped descriptor and the serial name match,
     * whatever their concrete subclass.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof IndexPathElement) {
                final IndexPathElement indexPathElement = (IndexPathElement) o;
                if (ObjectUtil.equal(this.wrapped, indexPathElement.wrapped) && ObjectUtil.equal(this.getSerialName(), indexPathElement.getSerialName())) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    /**
     * Uses the same two parts as equals, computed as 31 times the wrapped hash plus the serial
     * name hash, which keeps hashing consistent with equality.
     */
    @Override
    public final int hashCode() {
        final int i = this.wrapped.hashCode() * 31;
        return this.getSerialName().hashCode() + i;
    }

    /**
     * Every non-negative index gets an empty annotation list. A negative index is reported as
     * illegal, together with the serial name.
     */
    @Override
    public final List getElementAnnotations(final int n) {
        if (0 <= n) {
            return EmptyList.INSTANCE;
        }
        TransferCurve.throwIllegalArgumentFormatted("Illegal index ", n, ", ", this.getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        if (0 <= n) {
            return this.wrapped;
        }
        TransferCurve.throwIllegalArgumentFormatted("Illegal index ", n, ", ", this.getSerialName(), " expects only non-negative indices");
        return null;
    }

    @Override
    public final boolean isElementOptional(final int n) {
        boolean b = false;
        if (0 <= n) {
            return b;
        }
        TransferCurve.throwIllegalArgumentFormatted("Illegal index ", n, ", ", this.getSerialName(), " expects only non-negative indices");
        return false;
    }

    @Override
    public final String toString() {
        return this.getSerialName() + "(" + this.wrapped + ")";
    }
}
