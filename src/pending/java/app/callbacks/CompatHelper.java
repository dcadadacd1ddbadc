/*
 * Collects many small callback implementations in one class, each interface method delegating
 * once: it wraps playback info in stats, builds a CMAC PRF behind a FIPS check, tests capture
 * convergence, reads the app label, decodes bitmaps and returns a registrar's components. Static
 * helpers alongside concatenate strings, mix a hash, register pairs of provider algorithms and
 * intern object identifiers. The only instance state is an immutable int, set by the constructor
 * and kept unchanged afterwards.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.hardware.camera2.TotalCaptureResult;

import app.analytics.PlaybackListener;
import app.analytics.PlaybackStats;
import app.bitmaps.BitmapDecoder;
import app.color.ColorSpaces;
import app.color.TransferFunction;
import app.common.MalformedDataException;
import app.di.definitions.TextLayoutInput;
import app.extract.Parser;
import app.extract.ParserFactory;
import app.formats.FormatParser;
import app.functions.Mapper;
import app.imaging.ImageDecodeException;
import app.keys.KeyMaterial;
import app.media.ListenerGroup;
import app.media.PlaybackInfo;
import app.prf.CmacKey;
import app.prf.subtle.CmacPrf;
import app.tasks.TaskMapper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * One class implements many single-method interfaces. The type field is read only by invoke.
 */
public final class CompatHelper implements CapturePipeline.ResultWaiter.Condition,
        ParserFactory, com.google.crypto.tink.internal.p_2.a_2,
        ComponentRegistrarProcessor, TaskMapper,
        com.google.gson.internal.f_2, TimeProvider, io.sentry.android.core.util.a_2.a_3,
        TransferFunction, Mapper,
        ListenerGroup.Event {

    /**
     * Fixed at construction, so an instance's invoke branch cannot change after it is built.
     */
    public final int type;

    public CompatHelper(int type) {
        this.type = type;
    }

    /**
     * Always stores 19, whatever type is passed.
     */
    public CompatHelper(PlaybackListener.EventInfo eventInfo, int type) {
        this.type = 19;
    }

    /**
     * Neither eventInfo nor obj is kept; only type is stored.
     */
    public CompatHelper(PlaybackListener.EventInfo eventInfo, Object obj, int type) {
        this.type = type;
    }

    /**
     * Example: hashCode 10, i 3, i2 31 gives (10 + 3) * 31 = 403. Large values wrap on int
     * overflow.
     */
    public static int hashMix(TextLayoutInput obj, int i, int i2) {
        return (obj.hashCode() + i) * i2;
    }

    /**
     * Example: appendInt(7, "id=") returns "id=7".
     */
    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        // Example: concatFive("a", "b", "c", "d", "e") returns "abcde"; a null str throws
        // NullPointerException from the builder constructor, while a null later argument is
        // appended as the text "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Registers two key/value algorithm mappings on the provider, in order. The returned builder
     * is new and empty, unrelated to the arguments.
     */
    public static StringBuilder registerAlgorithms(String str, String str2, String str3, String str4, ConfigurableProvider configurableProvider) {
        // Pairs are registered in argument order: str maps to str2, then str3 maps to str4.
        configurableProvider.addAlgorithm(str, str2);
        configurableProvider.addAlgorithm(str3, str4);
        return new StringBuilder();
    }

    /**
     * intern() lets equal identifiers share a single instance.
     */
    public static ASN1ObjectIdentifier objectIdentifier(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    public static void appendAddress(StringBuilder sbC, String str, String str2, Address address, String str3) {
        // Parts are appended in argument order with no separators; the address goes through
        // String.valueOf, so its toString text is used.
        sbC.append(str);
        sbC.append(str2);
        sbC.append(address);
        sbC.append(str3);
    }

    /**
     * Mutates the caller's builder in place and returns nothing.
     */
    public static void appendAll(StringBuilder sbC, String str, String str2, String str3, String str4) {
        sbC.append(str);
        sbC.append(str2);
        sbC.append(str3);
        sbC.append(str4);
    }

    /**
     * i is the input length passed to the decoder. It can differ from bArr.length, so both are put
     * in the message.
     */
    public Bitmap decodeBitmap(int i, byte[] bArr) throws ImageDecodeException {
        try {
            return BitmapDecoder.decode(i, bArr);
        } catch (MalformedDataException e) {
            // Example: a 100-byte array passed with i 80 that fails as malformed reports
            // data.length = 100 and input length = 80.
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + bArr.length
                    + ", input length = " + i + ")", e);
        } catch (IOException e) {
            // Other IO failures are wrapped without the length details.
            throw new ImageDecodeException(e);
        }
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not a PlaybackInfo throws ClassCastException here.
        return new PlaybackStats((PlaybackInfo) obj);
    }

    @Override
    public Object b(KeyMaterial keyMaterial) throws GeneralSecurityException {
        // A key that is not a CmacKey throws ClassCastException before any PRF is built.
        CmacKey cmacKey = (CmacKey) keyMaterial;
        Object fipsCompatibility = CmacPrf.FIPS_COMPATIBILITY;
        CmacPrf prf = new CmacPrf(cmacKey);
        // The PRF is built first but returned only when the FIPS check passes. Otherwise the call
        // throws.
        if (!CmacPrf.FIPS_COMPATIBILITY.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return prf;
    }

    @Override
    public boolean test(TotalCaptureResult totalCaptureResult) {
        // Delegates with the second argument fixed at false.
        return CapturePipeline.isConverged(totalCaptureResult, false);
    }

    @Override
    public long currentTimeMillis() {
        // Wall-clock time, so successive values can jump backwards if the system clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public Object awaitTask(Task task) {
        // Pure delegation; the result is whatever the processor returns for this task.
        return FcmBroadcastProcessor.d(task);
    }

    @Override
    public Object h() {
        // Each call returns a new instance, so no state is shared between callers.
        return new com.google.gson.internal.e_2<>();
    }

    /**
     * Label lookup order: the localized labelRes string, then nonLocalizedLabel, then the package
     * manager label. Any Throwable yields null, so callers must accept null.
     */
    @Override
    public Object i(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A labelRes of 0 means the manifest gave no label resource, so the string lookup is
            // skipped.
            int i = applicationInfo.labelRes;
            if (i == 0) {
                CharSequence charSequence = applicationInfo.nonLocalizedLabel;
                // Example: with labelRes 0 and nonLocalizedLabel "Demo", the result is "Demo" and
                // the package manager is not queried.
                return charSequence != null ? charSequence.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }
            return context.getString(i);
        } catch (Throwable th) {
            // Catching Throwable also swallows errors such as a missing resource, not only checked
            // exceptions.
            return null;
        }
    }

    @Override
    public void invoke(Object obj) {

        // Every branch casts obj to PlaybackListener, so a non-listener throws ClassCastException
        // and a null one throws NullPointerException from getClass.
        switch (this.type) {
            case 17: {
                PlaybackListener listener = (PlaybackListener) obj;
                listener.getClass();

                return;
            }
            case 18: {
                PlaybackListener listener = (PlaybackListener) obj;
                listener.getClass();

                return;
            }
            default: {
                PlaybackListener listener = (PlaybackListener) obj;
                listener.getClass();

                return;
            }
        }
    }

    @Override
    public Parser[] createModules() {
        // A fresh single-element array holding a new FormatParser is built on each call.
        return new Parser[]{new FormatParser()};
    }

    @Override
    public double scale(double value) {
        float[] coefficients = ColorSpaces.COEFFICIENTS;
        // The result depends only on value and the shared PARAMETERS table.
        return ColorSpaces.evaluate(ColorSpaces.PARAMETERS, value);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's list is returned as is, with no filtering or copying here.
        return componentRegistrar.getComponents();
    }
}
