/*
 * Turns an input into a side effect or a resource value, depending on the kind byte fixed at
 * construction, and always uses the stored Context. Kind 0 schedules a pack download as unique
 * background work. Kinds 1 and 2 build localized correction messages from format strings. Any
 * other kind resolves a color resource id.
 */
package unnamed;

import android.content.Context;

import dev.me0w.keyb.R;
import dev.me0w.keyb.pack.PackDownloadWorker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ResourceMapper implements UnaryFunction {
    public final byte kind;
    public final Context context;

    public ResourceMapper(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Enqueue a unique, network-bound download of the pack.
                ManifestPack pack = (ManifestPack) input;
                PackDownloadWorker.Companion.getClass();
                context.getClass();
                DownloadRequestBuilder builder = new DownloadRequestBuilder(PackDownloadWorker.class, (byte) 0);
                Object defaultNetwork = NetworkSpec.DEFAULT;
                LinkedHashSet triggers = new LinkedHashSet<>();
                NetworkSpec network = new NetworkSpec(null);
                Set triggerSet = ListUtil.toSet(triggers);
                Object noConstraints = WorkConstraints.NONE;
                NetworkKind networkKind = NetworkKind.CONNECTED;
                // The constraints use NetworkKind.CONNECTED with an empty trigger set; the
                // remaining arguments are passed exactly as written.
                WorkConstraints constraints = new WorkConstraints(network, networkKind, false, false, false, false, -1L, -1L, triggerSet);
                builder.spec.constraints = constraints;
                // Pack metadata goes into the work input under the fixed keys "id", "version",
                // "url", "sha256" and "size"; any code reading this input must use the same keys.
                LinkedHashMap data = new LinkedHashMap<>();
                String id = pack.id;
                data.put("id", id);
                data.put("version", pack.version);
                data.put("url", pack.url);
                data.put("sha256", pack.sha256);
                data.put("size", pack.size);
                WorkData workData = new WorkData(data);
                Closer.validate(workData);
                builder.spec.input = workData;
                Set tags = builder.tags;
                // One tag is shared by all pack downloads and the other is specific to the pack;
                // for example, id "x" gives "pack-download-x".
                tags.add("pack-download");
                id.getClass();
                tags.add("pack-download-".concat(id));
                DownloadRequest request = (DownloadRequest) builder.build();
                WorkController scheduler = MutableStates.workManager(context);
                // The unique work name matches the per-pack tag, and REPLACE is the policy for any
                // work already queued under that name for the same pack id.
                String uniqueName = "pack-download-".concat(id);
                List requests = CollectionUtil.listOf(request);
                ExistingPolicy policy = ExistingPolicy.REPLACE;
                new UniqueWorkContinuation(scheduler, uniqueName, policy, requests, 0).enqueue();
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = new Object[3];
                TripleValue triple = (TripleValue) input;
                // The triple holds the expected character, the typed character and a number. The
                // number is formatted by Launcher.formatNumber and becomes the third format
                // argument of corrections_slip.
                char expected = (Character) triple.first;
                char typed = (Character) triple.second;
                float amount = ((Number) triple.third).floatValue();
                args[0] = String.valueOf(expected);
                args[1] = String.valueOf(typed);
                args[2] = Launcher.formatNumber(amount);
                return context.getString(R.string.corrections_slip, args);
            }
            case 2: {
                JamoPair pair = (JamoPair) input;
                int labelRes = ((Number) pair.first).intValue();
                // TIGHTENED selects corrections_careful, and any other level selects
                // corrections_bolder. The pair's first value is itself a string resource id, which
                // is resolved and passed in as the format argument.
                return context.getString((CorrectionLevel) pair.second == CorrectionLevel.TIGHTENED ? R.string.corrections_careful
                        : R.string.corrections_bolder, context.getString(labelRes));
            }
            default:
                // Any other kind expects an Integer color resource id; a non-Integer input throws
                // ClassCastException.
                return context.getColor((Integer) input);
        }
    }
}
