// Stand-in for the interaction source / indication value a clickable node element carries.
package unnamed;

/** A value a node factory key carries and compares. */
public class Pattern {
}
