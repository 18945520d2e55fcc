package dev.me0w.keyb.pack;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.Closer;
import unnamed.DownloadRequest;
import unnamed.DownloadRequestBuilder;
import unnamed.ExistingPolicy;
import unnamed.ListUtil;
import unnamed.MutableStates;
import unnamed.NetworkKind;
import unnamed.NetworkSpec;
import unnamed.UniqueWorkContinuation;
import unnamed.WorkConstraints;
import unnamed.WorkController;
import unnamed.WorkData;
import unnamed.WorkEntry;

/** PackDownloadWorker's companion: queues the download of one pack by id. */
public final class PackDownloadWorker$Companion {
    /**
     * Queues unique work "pack-download-<id>" (tags "pack-download" and "pack-download-<id>",
     * needs a connected network). The worker looks the pack up in the manifest. replace=false
     * keeps a download of the same pack that is already queued or running.
     */
    public final void enqueue(Context context, String id, boolean replace) {
        WorkController workManager = MutableStates.workManager(context);
        if (!replace) {
            for (Object entry : (List) workManager.workInfos().getValue()) {
                WorkEntry work = (WorkEntry) entry;
                if (work.state.isActive() && work.tags.contains("pack-download-".concat(id))) {
                    return;
                }
            }
        }
        DownloadRequestBuilder builder = new DownloadRequestBuilder(PackDownloadWorker.class, (byte) 0);
        builder.spec.constraints = new WorkConstraints(new NetworkSpec(null), NetworkKind.CONNECTED, false, false, false, false, -1L, -1L,
                ListUtil.toSet(new LinkedHashSet<>()));
        LinkedHashMap data = new LinkedHashMap<>();
        data.put("id", id);
        WorkData input = new WorkData(data);
        Closer.validate(input);
        builder.spec.input = input;
        builder.tags.add("pack-download");
        builder.tags.add("pack-download-".concat(id));
        DownloadRequest request = (DownloadRequest) builder.build();
        new UniqueWorkContinuation(workManager, "pack-download-".concat(id), ExistingPolicy.REPLACE, CollectionUtil.listOf(request), 0).enqueue();
    }
}
