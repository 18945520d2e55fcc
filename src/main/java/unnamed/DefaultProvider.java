/*
 * Maps a one-byte kind to a default value, returned by invoke. Results include serializers,
 * descriptors and list codecs, freshly built helper objects, shared constants and null, and some
 * kinds throw for a missing CompositionLocal. Kinds that construct objects build a new one on
 * every call, so callers never share those instances.
 */
package unnamed;

import android.graphics.PathMeasure;

import dev.me0w.keyb.spell.KeybSpellCheckerService;

import java.util.List;

/**
 * invoke() returns a value chosen by kind. The context constructor fixes kind 21, the byte
 * constructor accepts any value, and unknown kinds return null.
 */
public final class DefaultProvider implements Action {
    public final byte kind;

    public DefaultProvider(ProviderContext providerContext) {
        this.kind = 21;
    }

    @Override
    public final Object invoke() {
        // Kinds 12, 14, 15 and 27 and any value outside 0 to 28 return null.
        switch (this.kind) {
            case 0:
                return ValueSerializer.primitiveDescriptor;
            case 1:
                return ValueSerializer.nullDescriptor;
            case 2:
                return MapDescriptors.INSTANCE;
            case 3:
                return JsonArrayDescriptor.INSTANCE;
            // Kinds 4, 5 and 8 give the same result, a new list codec over the string serializer.
            case 4:
                {
                    StringSerializer text = StringSerializer.INSTANCE;
                    return new ListCodec(text);
                }
            case 5:
                {
                    StringSerializer text = StringSerializer.INSTANCE;
                    return new ListCodec(text);
                }
            case 6:
                {
                    SpellCheckerCompanion spellState = KeybSpellCheckerService.getCompanion();
                    LanguageProfileFactory companion = EditDistanceCalculator.Companion;
                    // Kind 6 builds a language profile from the "base" layer of a freshly loaded
                    // "latin/qwerty" layout. MapUtils.getValue looks up that layer key. The
                    // profile uses factor 1.3, empty maps for both insets, offset 0 and an empty
                    // set.
                    KeyLayer layer = (KeyLayer) MapUtils.getValue("base", KeyboardLayoutLoader.buildLayout$default(new KeyboardLayoutLoader(), "latin/qwerty", null, false, false, 62).layers);
                    companion.getClass();
                    EmptyMap insets = EmptyMap.INSTANCE;
                    return LanguageProfileFactory.buildProfile(layer, 1.3F, insets, insets, 0.0F, EmptySet.INSTANCE);
                }
            case 7:
                {
                    RowDefSerializer word = RowDefSerializer.INSTANCE;
                    return new ListCodec(word);
                }
            case 8:
                {
                    StringSerializer text = StringSerializer.INSTANCE;
                    return new ListCodec(text);
                }
            case 9:
                {
                    StringSerializer text = StringSerializer.INSTANCE;
                    KSerializer value = text;
                    // Kind 9 wraps the string serializer in a NullableWrapper; kind 22 wraps a
                    // string list codec the same way.
                    return new NullableWrapper(value);
                }
            case 10:
                return new RingBuffer(3);
            case 11:
                return new IntPair(0, 0);
            case 12:
                return null;
            case 13:
                // Kinds 13 and 17 throw IllegalStateException naming the absent CompositionLocal,
                // so reading one without a provider fails at once rather than yielding null.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 14:
            case 15:
                return null;
            case 16:
                {
                    // Reading the static field initializes LocalRegistry before the shared
                    // fallback is returned; kind 28 does the same with StyleRegistry.
                    Registry registry = LocalRegistry.registry;
                    return DefaultValues.FALLBACK;
                }
            case 17:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                {
                    ManifestPackSerializer key = ManifestPackSerializer.INSTANCE;
                    return new ListCodec(key);
                }
            case 19:
                return EmptyValue.INSTANCE;
            case 20:
                {
                    // Kind 20 creates a new scope on the default dispatcher on each call and
                    // attaches a null context to it before returning it.
                    CoroutineScopeArg scope = Elevation.createScope(Dispatchers.Default);
                    Elevation.attachContext(scope, null);
                    return scope;
                }
            case 21:
                {
                    // Descriptor for kotlin.Unit with no type parameters.
                    DescriptorKind structureKind = DescriptorKind.OBJECT;
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    BuiltDescriptor descriptor = null;
                    // With the constant non-blank name and OBJECT kind, both checks pass, so a
                    // BuiltDescriptor named kotlin.Unit with an empty type-parameter list is
                    // returned. The error branches only keep the general naming and kind rules.
                    if (!Chars.isBlank("kotlin.Unit")) {
                        if (structureKind != DescriptorKind.CLASS) {
                            DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                            int size = builder.elementNames.size();
                            List list = ArrayCopy.toList(typeParameters);
                            descriptor = new BuiltDescriptor("kotlin.Unit", structureKind, size, list, builder);
                        } else {
                            Errors.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        Errors.throwIllegalArgument("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 22:
                {
                    StringSerializer text = StringSerializer.INSTANCE;
                    ListCodec listCodec = new ListCodec(text);
                    return new NullableWrapper(listCodec);
                }
            case 23:
                return new StateBox();
            case 24:
                {
                    SectionEntrySerializer entry = SectionEntrySerializer.INSTANCE;
                    return new ListCodec(entry);
                }
            case 25:
                return Boolean.FALSE;
            case 26:
                {
                    // Kind 26 gives each holder its own PathMeasure, so measuring state is never
                    // shared between callers.
                    PathMeasure measure = new PathMeasure();
                    return new PathMeasureHolder(measure);
                }
            case 27:
                return null;
            case 28:
                {
                    StyleSet styleSet = StyleRegistry.registry;
                    return Styles.DEFAULT;
                }
            default:
                return null;
        }
    }

    public DefaultProvider(byte b) {
        this.kind = b;
    }
}
