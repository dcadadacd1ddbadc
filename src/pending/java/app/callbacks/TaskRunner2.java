/*
 * A single runnable whose `type` chooses one of thirteen actions on `target`. Cases 0 through 11
 * each handle a specific kind of object, and any other value falls to the default case. Most cases
 * simply call one method, while case 1 drains a task queue, case 4 walks a collection, and case 11
 * prunes old files from a directory.
 */
package app.callbacks;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;

import app.callbacks3.ViewStateHolder;
import app.dispatch.ContentHelper;
import app.results.ResultWriter;
import app.surface.OutputSurfaces;

import com.google.firebase.installations.FirebaseInstallations;
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment;
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet;
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment;
import com.ralrator.mewwalletui.feature.send.dialog.AddMemoDialog;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class TaskRunner2 implements Runnable {

    /**
     * Values 0 through 11 select explicit cases; any other value, including a negative one, runs
     * the default case.
     */
    public final int type;
    public final Object target;

    public TaskRunner2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0: ((ViewStateHolder.ViewState) target).clear();
                return;

            case 1: {
                AndroidComposeView view = (AndroidComposeView)target;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end, so the last one added runs first. Tasks queued
                    // while the loop runs are also drained before it exits.
                    while(!view.j_3.isEmpty()) {
                        view.j_3.removeLast().invoke();
                    }
                } finally {
                    // `endSection` runs in `finally`, so the trace section is closed even when a
                    // task throws.
                    Trace.endSection();
                }
                return;
            }

            case 2: ((ResultWriter)target).write();
                return;

            case 3: ((OutputSurfaces.ImageOutputListener)target).notifyOutput();
                return;

            case 4:
                Iterator entries = ((androidx.fragment.app.z_2)target).o.iterator();

                while(entries.hasNext()) {
                    androidx.fragment.app.z_2.p_2 entry = (androidx.fragment.app.z_2.p_2)entries.next();
                    // only checks each entry for null
                    entry.getClass();
                }
                return;

            case 5: ((com.google.android.material.timepicker.a_2)target).b();
                return;

            case 6: FirebaseInstallations.d((FirebaseInstallations)target);
                return;

            case 7: CryptoSafetyFragment.addOnResumeListener2((CryptoSafetyFragment)target);
                return;

            case 8: CurrentNetworkFeesBottomSheet.retryFiatPrice((CurrentNetworkFeesBottomSheet) target);
                return;

            case 9: MainParentFragment.runBuyEther((MainParentFragment) target);
                return;

            case 10: AddMemoDialog.prefillMemo((AddMemoDialog) target);
                return;

            case 11: {
                File[] files = ((File)target).listFiles();
                // `listFiles` returns null when the target isn't a directory or can't be read; in
                // that case nothing is deleted.
                if (files != null) {
                    for (File value : files) {
                        // The cutoff is recomputed for each file from `h1_2.f`. If `f` is 600000
                        // ms, the cutoff is 300000: a file modified at 299999 is deleted, while
                        // one modified at 300000 is kept.
                        long cutoff = io.sentry.h1_2.f - TimeUnit.MINUTES.toMillis(5);
                        if (value.lastModified() < cutoff) {
                            ContentHelper.deleteFile(value);
                        }
                    }
                }
                return;
            }

            default: ((io.sentry.android.core.internal.util.a_2)target).h();
                return;
        }
    }
}
