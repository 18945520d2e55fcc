// Stand-in for the result object CommonUtils' checked constructors return.
package unnamed;

/** The value CommonUtils.createChecked/createVerified hand back once the message passed its check. */
public final class MessageResult {
}
