// Stand-in for kotlinx.serialization's SerialKind (PrimitiveKind and StructureKind in one enum).
package unnamed;

/** Kind of a serial descriptor: a primitive, a class/object or a collection. */
public enum DescriptorKind {
    BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, STRING, ENUM, CLASS, OBJECT, LIST, MAP, CONTEXTUAL;
}
