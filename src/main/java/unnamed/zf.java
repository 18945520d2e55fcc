package unnamed;

final class zf extends ModifierNodeElement {
    public final BringIntoViewRequesterImpl a;

    public zf(BringIntoViewRequesterImpl bgVar) {
        this.a = bgVar;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof zf) && ObjectUtil.areEqual(this.a, ((zf) obj).a);
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        BringIntoViewRequesterNode cgVar = new BringIntoViewRequesterNode();
        cgVar.requester = this.a;
        return cgVar;
    }

    @Override
    public final void update(ModifierNode h) {
        BringIntoViewRequesterNode cgVar = (BringIntoViewRequesterNode) h;
        BringIntoViewRequesterImpl bgVar = cgVar.requester;
        if (bgVar != null) {
            bgVar.nodes.detach(cgVar);
        }
        BringIntoViewRequesterImpl bgVar2 = this.a;
        if (bgVar2 != null) {
            bgVar2.nodes.attach(cgVar);
        }
        cgVar.requester = bgVar2;
    }

    public final int hashCode() {
        BringIntoViewRequesterImpl bgVar = this.a;
        if (bgVar == null) {
            return 0;
        }
        return bgVar.hashCode();
    }
}
