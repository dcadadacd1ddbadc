/*
 * A multi-role adapter whose behaviour depends on which interface method is called and, for apply
 * and invoke, on the kind value fixed at construction. CueList builds it with kind 0 as the
 * duration key of its cue ordering. Other kinds of apply turn database cursor rows into Channel
 * values. It also parses an AES-GCM key record into a GcmKey, and passes insets, capture results
 * and colour transfer to the helpers named in each method. Its static helpers combine hashes, read
 * ASN.1 integers and assemble strings and field descriptors; they share no state with the
 * instance.
 */
package app.subtitle.cues;

import app.callbacks.CaptureCallbacks;

import aead.GcmKey;
import aead.GcmParameters;
import aead.GcmVariants;

import align.Alignments;

import bytes.ByteSequence;

import color.ColorCurves;
import color.TransferCurve;

import common.CloseableUtils;

import encoding.TagAnnotation;
import encoding.TagKind;

import events.ListenerRegistry;

import functions.Mapper;

import insets.InsetsListener;
import insets.ViewInsets;

import keyset.KeyBase;

import layout.Direction;

import lazy.Deferred;

import loading.LoadData;
import loading.LoadInfo;

import markers.Marker;

import playback.PlaybackListener;

import priority.Priorities;

import proto.GcmKeyMessage;

import runtime.Checks;
import runtime.Recorder;

import secret.SecretBytes;

import text.TimedCues;

import transport.Channel;
import transport.ChannelValue;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.view.View;

import com.google.crypto.tink.internal.s_2;
import com.google.crypto.tink.shaded.protobuf.z_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment;

import io.sentry.h0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class CompositeAdapter
implements Mapper, CaptureCallbacks.ResultWaiter.Condition, InsetsListener, com.google.crypto.tink.internal.b_2.a_2, Deferred.Source,
h0_2.b_2, io.sentry.android.core.util.a_2.a_3, io.sentry.util.e_2.a_2, Alignments.HorizontalRule, TransferCurve,
ListenerRegistry.Event {
    /**
     * Chosen once by the constructor; apply returns a cue duration only for 0, and invoke treats
     * 19, 20 and every other value the same way.
     */
    public final int kind;

    public CompositeAdapter(int i) {
        this.kind = i;
    }

    public CompositeAdapter(PlaybackListener.EventStamp eventStamp, Object o, int i) {
        this.kind = i;
    }

    /**
     * Always uses kind 20; none of the three arguments is stored.
     */
    public CompositeAdapter(PlaybackListener.EventStamp eventStamp, LoadInfo loadInfo, LoadData loadData) {
        this.kind = 20;
    }

    /**
     * Folds one double into a running hash, for example Double.hashCode(0.0) is 0, so a hash of 3
     * and a multiplier of 31 gives 93.
     */
    public static int hashWithDouble(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithAddress(Address address, int hash, int multiplier) {
        return (address.hashCode() + hash) * multiplier;
    }

    /**
     * Fails if the element at index is not an ASN.1 INTEGER or if its value does not fit in an
     * int.
     */
    public static int intAt(ASN1Sequence sequence, int index) {
        return ASN1Integer.getInstance(sequence.getObjectAt(index)).intValueExact();
    }

    public static Marker newMarker(String s) {
        // The string is only passed to Checks.check; the new Marker does not receive it.
        Checks.check(s);
        return new Marker();
    }

    public static FieldDescriptor describeField(int tag, TagKind tagKind, FieldDescriptor.Builder builder) {
        return builder.withProperty(new TagAnnotation(tag, tagKind)).build();
    }

    /**
     * The calls must run in this order: begin, then mark the key, then read the current value.
     */
    public static Object readAt(Recorder recorder, int key) {
        recorder.begin();
        recorder.mark(key);
        return recorder.current();
    }

    /**
     * For example, a value of 5 with prefix "a" and suffix "b" gives "a5b".
     */
    public static String concat(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The caller's builder is changed, and it keeps both appended values after the call.
     */
    public static String appendAndBuild(StringBuilder builder, Object o, char c) {
        builder.append(o);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Registers the builder's text plus suffix under key, then returns a new builder that starts
     * with next, leaving the old builder changed.
     */
    public static StringBuilder registerAlgorithm(String suffix, String key, String next, StringBuilder builder, ConfigurableProvider provider) {
        builder.append(suffix);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    @Override
    public int align(int i, Direction layoutDirection) {
        float f;
        if (layoutDirection == Direction.Ltr) {
            f = 0.0f;
        } else {
            f = 0.0f * (-1);
        }
        // The bias is 0 for either layout direction, so only half of i reaches roundOffset, for
        // example 5.0 for 10.
        return MultiAdapter.roundOffset(1, f, (i + 0) / 2.0f);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the sort key CueList uses to order cues of equal primary key by
                // duration.
                return ((TimedCues) input).duration;
            default:
                // Every other kind reads the cursor from its current position to the end and
                // builds one Channel per row.
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    ChannelValue.Builder builder = Channel.newBuilder();
                    builder.setName(cursor.getString(1));
                    builder.priority = Priorities.fromValue(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    // Column 3 holds Base64 text decoded with the default flags, and a null column
                    // stays null.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override
    public boolean test(TotalCaptureResult captureResult) {
        return CaptureCallbacks.checkResult(captureResult, true);
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public KeyBase f(s_2 keyData) throws GeneralSecurityException {
        // Rejects any record whose a field differs from the AES-GCM type URL, before the payload
        // is parsed.
        if (!keyData.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            GcmKeyMessage keyProto = GcmKeyMessage.parseFrom(keyData.c, com.google.crypto.tink.shaded.protobuf.o_2.a());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int size = keyProto.getKeyValue().size();
            // Only 16, 24 and 32 byte keys are accepted; any other size ends in
            // InvalidAlgorithmParameterException.
            if (size == 16 || size == 24 || size == 32) {
                GcmParameters.Variant variant = GcmVariants.toVariant(keyData.e);
                // Parameters are built from the key's own length, with the fixed values 12 and 16
                // and the variant derived from the record.
                GcmParameters parameters = new GcmParameters(size, 12, 16, variant);
                GcmKey.Builder builder = new GcmKey.Builder();
                builder.keyBytes = null;
                builder.idRequirement = null;
                builder.parameters = parameters;
                byte[] bytes = keyProto.getKeyValue().p();
                builder.keyBytes = new SecretBytes(ByteSequence.copyOf(bytes), 4);
                builder.idRequirement = keyData.f;
                return builder.build();
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
        } catch (z_2 e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override // InsetsListener
    public ViewInsets applyInsets(View view, ViewInsets insets) {
        return BaseEnterRecoveryPhraseFragment.applyInsetPaddingToScroll(view, insets);
    }

    /**
     * Looks up the package info of the context's own package and returns null if anything throws.
     */
    @Override
    public Object i(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Each branch only casts and calls getClass, so a null argument or one that is not a
     * PlaybackListener throws, and nothing else happens.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 19:
                ((PlaybackListener) obj).getClass();
                return;
            case 20:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    @Override
    public Object k() {
        return CloseableUtils.newInstance();
    }

    @Override // TransferCurve
    public double evaluate(double d) {
        float[] table = ColorCurves.TABLE;
        return ColorCurves.transfer(ColorCurves.PARAMS, d);
    }
}
