/*
 * Holds a deserialized manifest: a generatedAt string, a key id and a list of packs. The
 * constructor takes a bitmask of the fields the decoder saw and refuses to build unless all three
 * bits are set; equals, hashCode and toString follow the three fields.
 */
package unnamed;

import dev.me0w.keyb.pack.Manifest$Companion;

import java.util.List;

public final class Manifest {
   public final String generatedAt;
   public final String keyId;
   public final List packs;
   public static final Manifest$Companion Companion = new Manifest$Companion();
   /**
    * Only the third of the three slots is non-null: a value created lazily, under PUBLICATION
    * mode, on first use.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, MutableStates.lazy(LazyMode.PUBLICATION, new DefaultProvider((byte)18))};

   public Manifest(int seenFields, String generatedAt, String keyId, List packs) {
      // all three fields are required
      if (7 != (seenFields & 7)) {
         SerializerErrors.throwMissingFields(seenFields, 7, ManifestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.generatedAt = generatedAt;
      this.keyId = keyId;
      this.packs = packs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Manifest)) {
            return false;
         } else {
            Manifest that = (Manifest)other;
            if (!ObjectUtil.areEqual(this.generatedAt, that.generatedAt)) {
               return false;
            } else if (!ObjectUtil.areEqual(this.keyId, that.keyId)) {
               return false;
            } else {
               return ObjectUtil.areEqual(this.packs, that.packs);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.generatedAt.hashCode();
      result = CommonUtils.hashString(result * 31, 31, this.keyId);
      return this.packs.hashCode() + result;
   }

   @Override
   public final String toString() {
      return CommonUtils.buildStrings("Manifest(generatedAt=", this.generatedAt, ", keyId=", this.keyId, ", packs=").append(this.packs).append(")").toString();
   }
}
