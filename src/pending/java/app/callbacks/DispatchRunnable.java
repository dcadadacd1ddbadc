/*
 * Runs one deferred action chosen by an integer kind against a single stored target object, so one
 * Runnable class can be posted for many unrelated jobs. run() switches on kind, casts the target
 * to the type that kind expects, and performs that job: camera reopen checks, capture session
 * teardown, emoji font metadata loading, toolbar, keyboard and popup refreshes, and various
 * fragment callbacks. The creator must pair each kind with a target of the matching type, or run()
 * fails with a ClassCastException. Kind 10 is the only job worked out here in full, in
 * loadMetadata(). Any kind not listed, such as a negative one or one above 26, falls to the
 * default popup case.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;

import app.activity.HostActivity;
import app.callbacks3.Logger;
import app.callbacks3.QueuedTask;
import app.checks.Checks;
import app.crypto.DiHelpers;
import app.dropdown.ActionHost;
import app.emoji.EmojiMetadata;
import app.fonts.FontEntry;
import app.overlay.OverlayTask;
import app.typeface.FontFileMapper;
import app.typeface.TypefaceFactory;
import app.work.DeferredAction;

import com.ralrator.mewwalletui.core.util.KeyboardUtils;
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment;
import com.ralrator.mewwalletui.feature.backup.fragment.PrepareToWriteDownFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment;
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePinFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment;
import com.ralrator.mewwalletui.feature.energy.fragment.DarkEnergyIntroFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapHistoryFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNftFragment;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportKeyFragment;

import io.intercom.android.sdk.NexusWrapper;

import java.nio.MappedByteBuffer;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable implements Runnable {

    /**
     * Object the job acts on. Its real type depends on kind and is fixed when the runnable is
     * built.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Cases cover 0 through 26, and anything else takes the default
     * branch.
     */
    public final int kind;

    public DispatchRunnable(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    /**
     * Loads emoji metadata for kind 10 and reports the outcome to loader.h. A successful load goes
     * to callback.b, and any Throwable goes to callback.a. Both outcomes end with loader.b().
     */
    private final void loadMetadata() {
        androidx.emoji2.text.e_2.b_2 loader = (androidx.emoji2.text.e_2.b_2) this.target;
        // If no callback is registered under the loader.d lock, there is nobody to notify, so
        // nothing is fetched.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontEntry fontEntry = loader.c();
            int resultCode = fontEntry.resultCode;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any result other than 0 becomes an exception, which the outer catch passes to the
            // failure callback instead of letting it escape the runnable.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata = null;
            try {
                // The two trace sections are nested, and each is closed in its own finally, so
                // begin and end calls stay paired even when loading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.e_2.a_2 helper = loader.c;
                Context context = loader.a;
                helper.getClass();
                // Builds the typeface from a one-element array holding just the fetched font
                // entry.
                Typeface typeface = TypefaceFactory.create(context, new FontEntry[]{fontEntry}, 0);
                MappedByteBuffer buffer = FontFileMapper.map(loader.a, fontEntry.uri);
                // If either the typeface or the mapped file is null, the code throws, and the
                // failure is reported through callback.a like any other error.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, DiHelpers.parseMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check,
            // and it is notified only if it is still non-null.
            synchronized (loader.d) {
                androidx.emoji2.text.c_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadata);
                }
            }
            // loader.b() runs after success here and after failure in the catch block, so it is
            // reached on every path past the early return.
            loader.b();
        } catch (Throwable th) {
            synchronized (loader.d) {
                androidx.emoji2.text.c_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(th);
                }
            }
            loader.b();
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CameraHandle.StateHandler.ReopenTask reopenTask = (CameraHandle.StateHandler.ReopenTask) obj;
                // Reopens only if the camera is still OPENING. Any other state means something
                // else has already moved it on, so the attempt is logged and dropped.
                if (reopenTask.parent.camera.state != CameraHandle.OpenState.OPENING) {
                    reopenTask.parent.camera.debugLog("Camera skip reopen at state: " + reopenTask.parent.camera.state, null);
                    return;
                }
                reopenTask.parent.camera.debugLog("Camera onError timeout, reopen it.", null);
                // The state is set to REOPENING before resetReopen() is called.
                reopenTask.parent.camera.setState(CameraHandle.OpenState.REOPENING);
                reopenTask.parent.camera.stateHandler.resetReopen();
                return;
            case 1:
                ProcessingSession processingSession = (ProcessingSession) obj;
                Logger.debug("ProcessingCaptureSession", "== deInitSession (id=" + processingSession.sessionId + ")");
                ProcessorState processorState = processingSession.processorState;
                processorState.deInit();
                return;
            case 2:
                ClosingSession closingSession = (ClosingSession) obj;
                closingSession.debugLog("Session call super.close()");
                // Fails fast with this message if the session was never opened, before the compat
                // session is used below.
                Checks.checkNotNull(closingSession.sessionCompat, "Need to call openCaptureSession before using this API.");
                PendingSessions pendingSessions = closingSession.pendingSessions;
                // The session is recorded in closingSessions under the shared lock before the
                // underlying session is closed.
                synchronized (pendingSessions.lock) {
                    pendingSessions.closingSessions.add(closingSession);
                }
                closingSession.sessionCompat.impl.session.close();
                // After closing, follow-up work is queued on the session's executor as a
                // SessionTask with kind 1.
                closingSession.executor.execute(new SessionTask(closingSession, 1));
                return;
            case 3:
                AndroidComposeView.p(((AndroidComposeView) obj).getRoot());
                return;
            case 4:
                androidx.camera.core.f_2 coreTask = (androidx.camera.core.f_2) obj;
                coreTask.f();
                return;
            case 5:
                ((DeferredAction) obj).perform();
                return;
            case 6:
                ((ScheduledFuture) obj).cancel(true);
                return;
            case 7:
                OverlayTask.dispatch((OverlayTask) obj);
                return;
            case 8:
                ReceiveFundsFragment.runPosted((ReceiveFundsFragment) obj);
                return;
            case 9:
                ((QueuedTask) obj).complete();
                return;
            case 10:
                loadMetadata();
                return;
            case 11:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 12:
                KeyboardUtils.showKeyboard((View) obj);
                return;
            case 13:
                NftViewerFragment.runPosted((NftViewerFragment) obj);
                return;
            case 14:
                PrepareToWriteDownFragment.runPosted((PrepareToWriteDownFragment) obj);
                return;
            case 15:
                MoveEthToBscFragment.runPosted((MoveEthToBscFragment) obj);
                return;
            case 16:
                BaseCreatePinFragment.runPosted((BaseCreatePinFragment) obj);
                return;
            case 17:
                LidoVerifyFragment.runPosted((LidoVerifyFragment) obj);
                return;
            case 18:
                DarkEnergyIntroFragment.runPosted((DarkEnergyIntroFragment) obj);
                return;
            case 19:
                SwapHistoryFragment.runPosted((SwapHistoryFragment) obj);
                return;
            case 20:
                WhatsNftFragment.runPosted((WhatsNftFragment) obj);
                return;
            case 21:
                MarketCollectionsSearchFragment.runPosted((MarketCollectionsSearchFragment) obj);
                return;
            case 22:
                ScanAddressFragment.runPosted((ScanAddressFragment) obj);
                return;
            case 23:
                SolanaImportKeyFragment.runPosted((SolanaImportKeyFragment) obj);
                return;
            case 24:
                HostActivity.DrawnCallback drawnCallback = (HostActivity.DrawnCallback) obj;
                Runnable runnable = drawnCallback.pending;
                // The pending runnable is run once and then cleared, so a later dispatch of the
                // same callback does nothing.
                if (runnable != null) {
                    runnable.run();
                    drawnCallback.pending = null;
                    return;
                }
                return;
            case 25:
                NexusWrapper.c((NexusWrapper) obj);
                return;
            case 26:
                ((androidx.media3.ui.c_2) obj).o();
                return;
            default:
                // Default branch for every kind not matched above. It treats the target as an
                // ActionHost.
                ActionHost actionHost = (ActionHost) obj;
                boolean isPopupShowing = actionHost.autoCompleteView.isPopupShowing();
                // The new popup state is passed on before it is stored, so during updatePopupState
                // the field still holds the previous value.
                actionHost.updatePopupState(isPopupShowing);
                actionHost.popupShowing = isPopupShowing;
                return;
        }
    }
}
