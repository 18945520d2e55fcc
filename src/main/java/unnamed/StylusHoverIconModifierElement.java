/*
 * Describes a stylus hover icon node. createState builds a StylusHoverIconNode with the fixed
 * Decor.STYLUS_ICON and the stored touchBoundsExpansion. applyState updates an existing node in
 * place instead. Since every instance uses the same icon constant, equality and hashing are driven
 * by touchBoundsExpansion.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends StateHolder {
    public final HoverIcon touchBoundsExpansion;

    public StylusHoverIconModifierElement(HoverIcon touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override // unnamed.StateHolder
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconModifierElement) {
                StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) obj;
                IconType icon = Decor.STYLUS_ICON;
                if (icon.equals(icon) && ObjectUtil.areEqual(this.touchBoundsExpansion, other.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.StateHolder
    public final AbstractBinding createState() {
        HoverIcon expansion = this.touchBoundsExpansion;
        IconType icon = Decor.STYLUS_ICON;
        return new StylusHoverIconNode(icon, expansion);
    }

    @Override // unnamed.StateHolder
    public final void applyState(AbstractBinding binding) {
        HoverIconNode node = (StylusHoverIconNode) binding;
        IconType icon = Decor.STYLUS_ICON;
        // The icon is reassigned only when it differs, and refreshIcon runs only if the node is
        // attached; touchBoundsExpansion is copied every time.
        if (!ObjectUtil.areEqual(node.icon, icon)) {
            node.icon = icon;
            if (node.attached) {
                node.refreshIcon();
            }
        }
        node.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    public final int hashCode() {
        // The first term uses no fields, so elements with equal touchBoundsExpansion hash alike,
        // matching equals; a null expansion adds 0.
        int hash = CommonUtils.hashBoolean(1022 * 31, 31, false);
        HoverIcon expansion = this.touchBoundsExpansion;
        return hash + (expansion != null ? expansion.hashCode() : 0);
    }

    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + Decor.STYLUS_ICON + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
