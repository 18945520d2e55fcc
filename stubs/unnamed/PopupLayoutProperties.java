// Stand-in for an obfuscated Compose internal: a popup's properties (ActionTask kind 0); no members are read.
package unnamed;

/** Popup properties; ActionTask only passes them on. */
public class PopupLayoutProperties {
}
