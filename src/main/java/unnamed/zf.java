package unnamed;

final class zf extends m21 {
    public final bg a;

    public zf(bg bgVar) {
        this.a = bgVar;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof zf) && ObjectUtil.areEqual(this.a, ((zf) obj).a);
        }
        return true;
    }

    @Override
    public final h21 f() {
        cg cgVar = new cg();
        cgVar.s = this.a;
        return cgVar;
    }

    @Override
    public final void g(h21 h) {
        cg cgVar = (cg) h;
        bg bgVar = cgVar.s;
        if (bgVar != null) {
            bgVar.a.j(cgVar);
        }
        bg bgVar2 = this.a;
        if (bgVar2 != null) {
            bgVar2.a.b(cgVar);
        }
        cgVar.s = bgVar2;
    }

    public final int hashCode() {
        bg bgVar = this.a;
        if (bgVar == null) {
            return 0;
        }
        return bgVar.hashCode();
    }
}
