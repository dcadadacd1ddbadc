/*
 * Groups three unrelated jobs in one singleton: a Compose update step that reapplies a setter to
 * the current node only when its argument changed or the node is being inserted; index and range
 * checks that throw IndexOutOfBoundsException with a formatted message; and a table that binds
 * model classes to encoders on a Firebase EncoderConfig. The range checks share badPositionIndex
 * for their wording. Every message template is handed to MaterialShapeUtils.zza together with the
 * values for its %s slots. No method keeps state between calls: set_impl's memory lives in the
 * Composer's slot, and configure only registers into the config it is given, so the methods can be
 * called in any order.
 */
package androidx.compose.runtime

import com.google.android.gms.internal.mlkit_vision_common.zzap
import com.google.android.gms.internal.mlkit_vision_common.zzaq
import com.google.android.gms.internal.mlkit_vision_common.zzar
import com.google.android.gms.internal.mlkit_vision_common.zzas
import com.google.android.gms.internal.mlkit_vision_common.zzat
import com.google.android.gms.internal.mlkit_vision_common.zzau
import com.google.android.gms.internal.mlkit_vision_common.zzav
import com.google.android.gms.internal.mlkit_vision_common.zzaw
import com.google.android.gms.internal.mlkit_vision_common.zzax
import com.google.android.gms.internal.mlkit_vision_common.zzay
import com.google.android.gms.internal.mlkit_vision_common.zzaz
import com.google.android.gms.internal.mlkit_vision_common.zzba
import com.google.android.gms.internal.mlkit_vision_common.zzbb
import com.google.android.gms.internal.mlkit_vision_common.zzbc
import com.google.android.gms.internal.mlkit_vision_common.zzbd
import com.google.android.gms.internal.mlkit_vision_common.zzbe
import com.google.android.gms.internal.mlkit_vision_common.zzbf
import com.google.android.gms.internal.mlkit_vision_common.zzbg
import com.google.android.gms.internal.mlkit_vision_common.zzbh
import com.google.android.gms.internal.mlkit_vision_common.zzbi
import com.google.android.gms.internal.mlkit_vision_common.zzbj
import com.google.android.gms.internal.mlkit_vision_common.zzbk
import com.google.android.gms.internal.mlkit_vision_common.zzbl
import com.google.android.gms.internal.mlkit_vision_common.zzbm
import com.google.android.gms.internal.mlkit_vision_common.zzbn
import com.google.android.gms.internal.mlkit_vision_common.zzbo
import com.google.android.gms.internal.mlkit_vision_common.zzbp
import com.google.android.gms.internal.mlkit_vision_common.zzbq
import com.google.android.gms.internal.mlkit_vision_common.zzbr
import com.google.android.gms.internal.mlkit_vision_common.zzbs
import com.google.android.gms.internal.mlkit_vision_common.zzbt
import com.google.android.gms.internal.mlkit_vision_common.zzbu
import com.google.android.gms.internal.mlkit_vision_common.zzbv
import com.google.android.gms.internal.mlkit_vision_common.zzbw
import com.google.android.gms.internal.mlkit_vision_common.zzbx
import com.google.android.gms.internal.mlkit_vision_common.zzby
import com.google.android.gms.internal.mlkit_vision_common.zzbz
import com.google.android.gms.internal.mlkit_vision_common.zzca
import com.google.android.gms.internal.mlkit_vision_common.zzcb
import com.google.android.gms.internal.mlkit_vision_common.zzcc
import com.google.android.gms.internal.mlkit_vision_common.zzcd
import com.google.android.gms.internal.mlkit_vision_common.zzce
import com.google.android.gms.internal.mlkit_vision_common.zzcf
import com.google.android.gms.internal.mlkit_vision_common.zzcg
import com.google.android.gms.internal.mlkit_vision_common.zzch
import com.google.android.gms.internal.mlkit_vision_common.zzci
import com.google.android.gms.internal.mlkit_vision_common.zzcj
import com.google.android.gms.internal.mlkit_vision_common.zzck
import com.google.android.gms.internal.mlkit_vision_common.zzcl
import com.google.android.gms.internal.mlkit_vision_common.zzcm
import com.google.android.gms.internal.mlkit_vision_common.zzcn
import com.google.android.gms.internal.mlkit_vision_common.zzco
import com.google.android.gms.internal.mlkit_vision_common.zzcp
import com.google.android.gms.internal.mlkit_vision_common.zzcq
import com.google.android.gms.internal.mlkit_vision_common.zzcr
import com.google.android.gms.internal.mlkit_vision_common.zzcs
import com.google.android.gms.internal.mlkit_vision_common.zzct
import com.google.android.gms.internal.mlkit_vision_common.zzcu
import com.google.android.gms.internal.mlkit_vision_common.zzcv
import com.google.android.gms.internal.mlkit_vision_common.zzcw
import com.google.android.gms.internal.mlkit_vision_common.zzcx
import com.google.android.gms.internal.mlkit_vision_common.zzcy
import com.google.android.gms.internal.mlkit_vision_common.zzcz
import com.google.android.gms.internal.mlkit_vision_common.zzda
import com.google.android.gms.internal.mlkit_vision_common.zzdb
import com.google.android.gms.internal.mlkit_vision_common.zzdc
import com.google.android.gms.internal.mlkit_vision_common.zzdd
import com.google.android.gms.internal.mlkit_vision_common.zzde
import com.google.android.gms.internal.mlkit_vision_common.zzdf
import com.google.android.gms.internal.mlkit_vision_common.zzdg
import com.google.android.gms.internal.mlkit_vision_common.zzdh
import com.google.android.gms.internal.mlkit_vision_common.zzdi
import com.google.android.gms.internal.mlkit_vision_common.zzdj
import com.google.android.gms.internal.mlkit_vision_common.zzdk
import com.google.android.gms.internal.mlkit_vision_common.zzdl
import com.google.android.gms.internal.mlkit_vision_common.zzdm
import com.google.android.gms.internal.mlkit_vision_common.zzdn
import com.google.android.gms.internal.mlkit_vision_common.zzdo
import com.google.android.gms.internal.mlkit_vision_common.zzdp
import com.google.android.gms.internal.mlkit_vision_common.zzdq
import com.google.android.gms.internal.mlkit_vision_common.zzdr
import com.google.android.gms.internal.mlkit_vision_common.zzds
import com.google.android.gms.internal.mlkit_vision_common.zzdt
import com.google.android.gms.internal.mlkit_vision_common.zzdu
import com.google.android.gms.internal.mlkit_vision_common.zzdv
import com.google.android.gms.internal.mlkit_vision_common.zzdw
import com.google.android.gms.internal.mlkit_vision_common.zzdx
import com.google.android.gms.internal.mlkit_vision_common.zzdy
import com.google.android.gms.internal.mlkit_vision_common.zzdz
import com.google.android.gms.internal.mlkit_vision_common.zzea
import com.google.android.gms.internal.mlkit_vision_common.zzeb
import com.google.android.gms.internal.mlkit_vision_common.zzec
import com.google.android.gms.internal.mlkit_vision_common.zzed
import com.google.android.gms.internal.mlkit_vision_common.zzee
import com.google.android.gms.internal.mlkit_vision_common.zzef
import com.google.android.gms.internal.mlkit_vision_common.zzeg
import com.google.android.gms.internal.mlkit_vision_common.zzeh
import com.google.android.gms.internal.mlkit_vision_common.zzei
import com.google.android.gms.internal.mlkit_vision_common.zzej
import com.google.android.gms.internal.mlkit_vision_common.zzek
import com.google.android.gms.internal.mlkit_vision_common.zzel
import com.google.android.gms.internal.mlkit_vision_common.zzem
import com.google.android.gms.internal.mlkit_vision_common.zzen
import com.google.android.gms.internal.mlkit_vision_common.zzeo
import com.google.android.gms.internal.mlkit_vision_common.zzep
import com.google.android.gms.internal.mlkit_vision_common.zzeq
import com.google.android.gms.internal.mlkit_vision_common.zzer
import com.google.android.gms.internal.mlkit_vision_common.zzes
import com.google.android.gms.internal.mlkit_vision_common.zzet
import com.google.android.gms.internal.mlkit_vision_common.zzeu
import com.google.android.gms.internal.mlkit_vision_common.zzev
import com.google.android.gms.internal.mlkit_vision_common.zzew
import com.google.android.gms.internal.mlkit_vision_common.zzex
import com.google.android.gms.internal.mlkit_vision_common.zzey
import com.google.android.gms.internal.mlkit_vision_common.zzez
import com.google.android.gms.internal.mlkit_vision_common.zzfa
import com.google.android.gms.internal.mlkit_vision_common.zzfb
import com.google.android.gms.internal.mlkit_vision_common.zzfc
import com.google.android.gms.internal.mlkit_vision_common.zzfd
import com.google.android.gms.internal.mlkit_vision_common.zzfe
import com.google.android.gms.internal.mlkit_vision_common.zzff
import com.google.android.gms.internal.mlkit_vision_common.zzfg
import com.google.android.gms.internal.mlkit_vision_common.zzfh
import com.google.android.gms.internal.mlkit_vision_common.zzfi
import com.google.android.gms.internal.mlkit_vision_common.zzfj
import com.google.android.gms.internal.mlkit_vision_common.zzfk
import com.google.android.gms.internal.mlkit_vision_common.zzfl
import com.google.android.gms.internal.mlkit_vision_common.zzfm
import com.google.android.gms.internal.mlkit_vision_common.zzfn
import com.google.android.gms.internal.mlkit_vision_common.zzfo
import com.google.android.gms.internal.mlkit_vision_common.zzfp
import com.google.android.gms.internal.mlkit_vision_common.zzfq
import com.google.android.gms.internal.mlkit_vision_common.zzfr
import com.google.android.gms.internal.mlkit_vision_common.zzfs
import com.google.android.gms.internal.mlkit_vision_common.zzft
import com.google.android.gms.internal.mlkit_vision_common.zzfu
import com.google.android.gms.internal.mlkit_vision_common.zzfv
import com.google.android.gms.internal.mlkit_vision_common.zzfw
import com.google.android.gms.internal.mlkit_vision_common.zzfx
import com.google.android.gms.internal.mlkit_vision_common.zzfy
import com.google.android.gms.internal.mlkit_vision_common.zzfz
import com.google.android.gms.internal.mlkit_vision_common.zzga
import com.google.android.gms.internal.mlkit_vision_common.zzgb
import com.google.android.gms.internal.mlkit_vision_common.zzgc
import com.google.android.gms.internal.mlkit_vision_common.zzgd
import com.google.android.gms.internal.mlkit_vision_common.zzge
import com.google.android.gms.internal.mlkit_vision_common.zzgf
import com.google.android.gms.internal.mlkit_vision_common.zzgg
import com.google.android.gms.internal.mlkit_vision_common.zzgi
import com.google.android.gms.internal.mlkit_vision_common.zzgj
import com.google.android.gms.internal.mlkit_vision_common.zzgk
import com.google.android.gms.internal.mlkit_vision_common.zzgl
import com.google.android.gms.internal.mlkit_vision_common.zzgm
import com.google.android.gms.internal.mlkit_vision_common.zzgn
import com.google.android.gms.internal.mlkit_vision_common.zzgo
import com.google.android.gms.internal.mlkit_vision_common.zzgp
import com.google.android.gms.internal.mlkit_vision_common.zzgq
import com.google.android.gms.internal.mlkit_vision_common.zzgr
import com.google.android.gms.internal.mlkit_vision_common.zzgs
import com.google.android.gms.internal.mlkit_vision_common.zzgt
import com.google.android.gms.internal.mlkit_vision_common.zzgu
import com.google.android.gms.internal.mlkit_vision_common.zzgv
import com.google.android.gms.internal.mlkit_vision_common.zzgw
import com.google.android.gms.internal.mlkit_vision_common.zzgx
import com.google.android.gms.internal.mlkit_vision_common.zzgy
import com.google.android.gms.internal.mlkit_vision_common.zzgz
import com.google.android.gms.internal.mlkit_vision_common.zzha
import com.google.android.gms.internal.mlkit_vision_common.zzhb
import com.google.android.gms.internal.mlkit_vision_common.zzhc
import com.google.android.gms.internal.mlkit_vision_common.zzhd
import com.google.android.gms.internal.mlkit_vision_common.zzhe
import com.google.android.gms.internal.mlkit_vision_common.zzhf
import com.google.android.gms.internal.mlkit_vision_common.zzhh
import com.google.android.gms.internal.mlkit_vision_common.zzhi
import com.google.android.gms.internal.mlkit_vision_common.zzhj
import com.google.android.gms.internal.mlkit_vision_common.zzhn
import com.google.android.gms.internal.mlkit_vision_common.zzho
import com.google.android.gms.internal.mlkit_vision_common.zzhp
import com.google.android.gms.internal.mlkit_vision_common.zzhq
import com.google.android.gms.internal.mlkit_vision_common.zzhr
import com.google.android.gms.internal.mlkit_vision_common.zzhv
import com.google.android.gms.internal.mlkit_vision_common.zzhw
import com.google.android.gms.internal.mlkit_vision_common.zzhx
import com.google.android.gms.internal.mlkit_vision_common.zzhy
import com.google.android.gms.internal.mlkit_vision_common.zzhz
import com.google.android.gms.internal.mlkit_vision_common.zzia
import com.google.android.gms.internal.mlkit_vision_common.zzib
import com.google.android.gms.internal.mlkit_vision_common.zzic
import com.google.android.gms.internal.mlkit_vision_common.zzid
import com.google.android.gms.internal.mlkit_vision_common.zzie
import com.google.android.gms.internal.mlkit_vision_common.zzif
import com.google.android.gms.internal.mlkit_vision_common.zzig
import com.google.android.gms.internal.mlkit_vision_common.zzih
import com.google.android.gms.internal.mlkit_vision_common.zzii
import com.google.android.gms.internal.mlkit_vision_common.zzij
import com.google.android.gms.internal.mlkit_vision_common.zzik
import com.google.android.gms.internal.mlkit_vision_common.zzil
import com.google.android.gms.internal.mlkit_vision_common.zzim
import com.google.android.gms.internal.mlkit_vision_common.zzin
import com.google.android.gms.internal.mlkit_vision_common.zzio
import com.google.android.gms.internal.mlkit_vision_common.zzip
import com.google.android.gms.internal.mlkit_vision_common.zziq
import com.google.android.gms.internal.mlkit_vision_common.zzir
import com.google.android.gms.internal.mlkit_vision_common.zzis
import com.google.android.gms.internal.mlkit_vision_common.zzit
import com.google.android.gms.internal.mlkit_vision_common.zziu
import com.google.android.gms.internal.mlkit_vision_common.zziv
import com.google.android.gms.internal.mlkit_vision_common.zziw
import com.google.android.gms.internal.mlkit_vision_common.zzix
import com.google.android.gms.internal.mlkit_vision_common.zziy
import com.google.android.gms.internal.mlkit_vision_common.zziz
import com.google.android.gms.internal.mlkit_vision_common.zzja
import com.google.android.gms.internal.mlkit_vision_common.zzjb
import com.google.android.gms.internal.mlkit_vision_common.zzjc
import com.google.android.gms.internal.mlkit_vision_common.zzjd
import com.google.android.gms.internal.mlkit_vision_common.zzje
import com.google.android.gms.internal.mlkit_vision_common.zzjf
import com.google.android.gms.internal.mlkit_vision_common.zzjg
import com.google.android.gms.internal.mlkit_vision_common.zzjh
import com.google.android.gms.internal.mlkit_vision_common.zzji
import com.google.android.gms.internal.mlkit_vision_common.zzjj
import com.google.android.gms.internal.mlkit_vision_common.zzjk
import com.google.android.gms.internal.mlkit_vision_common.zzjl
import com.google.android.gms.internal.mlkit_vision_common.zzjm
import com.google.android.gms.internal.mlkit_vision_common.zzjn
import com.google.android.gms.internal.mlkit_vision_common.zzjq
import com.google.android.gms.internal.mlkit_vision_common.zzjr
import com.google.android.gms.internal.mlkit_vision_common.zzjs
import com.google.android.gms.internal.mlkit_vision_common.zzjt
import com.google.android.gms.internal.mlkit_vision_common.zzju
import com.google.android.gms.internal.mlkit_vision_common.zzjv
import com.google.android.gms.internal.mlkit_vision_common.zzjw
import com.google.android.gms.internal.mlkit_vision_common.zzjx
import com.google.android.gms.internal.mlkit_vision_common.zzjy
import com.google.android.gms.internal.mlkit_vision_common.zzjz
import com.google.android.gms.internal.mlkit_vision_common.zzka
import com.google.android.gms.internal.mlkit_vision_common.zzkb
import com.google.android.gms.internal.mlkit_vision_common.zzkc
import com.google.android.gms.internal.mlkit_vision_common.zzkd
import com.google.android.gms.internal.mlkit_vision_common.zzke
import com.google.android.gms.internal.mlkit_vision_common.zzkf
import com.google.android.gms.internal.mlkit_vision_common.zzkg
import com.google.android.gms.internal.mlkit_vision_common.zzkh
import com.google.android.gms.internal.mlkit_vision_common.zzki
import com.google.android.material.shape.MaterialShapeUtils
import com.google.firebase.encoders.config.EncoderConfig

object Updater {
    /**
     * Stores [value] and applies [block] to the current node when the composer is inserting or
     * when [value] differs from the remembered value.
     */
    @JvmStatic
    fun set_impl(
        composer: Composer,
        value: Any?,
        block: Function2<Any?, Any?, Unit>
    ) {
        // The || short-circuits, so while inserting the remembered slot is not read at all and the
        // block always runs, which gives a new node its first value. Otherwise the comparison uses
        // equals through !=. With 5 remembered, passing 5 skips both the store and the block,
        // while passing 6 does both. Two distinct objects that are equal also count as unchanged.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Storing before applying keeps the slot in step with what the node was given. Without
            // this store, the next recomposition would compare against the stale value and rerun
            // the block every time the same new value arrived.
            composer.updateRememberedValue(value)
            // Composer.apply does not run the block here. It records it to be invoked later with
            // the current node as receiver and value as argument, so effects on the node appear
            // only when the composer applies its changes.
            composer.apply(value, block)
        }
    }

    /** Throws unless `0 <= index < size`. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The valid range is half-open: with size 3, indexes 0, 1 and 2 return at once, and 3
        // falls through. Size 0 admits no index, so even index 0 fails.
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        // Which problem is reported depends first on the sign of index. A negative index takes the
        // else branch whatever the size, so index -1 with size -4 still gives
        // IndexOutOfBoundsException, not the negative-size error.
        if (index >= 0) {
            // Reached only when index is non-negative but not below size. A negative size here is
            // treated as a caller error about the size itself, so index 0 with size -2 throws
            // IllegalArgumentException instead.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            // For index 5 and size 3, the template receives the label "index" followed by 5 and 3,
            // in the order of its three %s slots.
            message = MaterialShapeUtils.zza("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            // This template has only two %s slots, filled with the label and the index, for
            // example "index" and -1; size plays no part in a negative-index message.
            message = MaterialShapeUtils.zza("%s (%s) must not be negative", "index", index)
        }
        // Both message branches end here, so the only exception types this method throws are
        // IndexOutOfBoundsException and, for the negative-size case, IllegalArgumentException.
        throw IndexOutOfBoundsException(message)
    }

    /** Throws unless `0 <= index <= size`. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, an index equal to size passes, because a position can sit just
        // past the last element: with size 3, index 3 returns and 4 throws. The message text is
        // built only on failure.
        if (index < 0 || index > size) {
            // With a negative size, any non-negative index fails the check, and badPositionIndex
            // then throws IllegalArgumentException instead of returning text; for example, index 0
            // with size -1. A negative index is reported as negative first.
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    /** Throws unless `0 <= start <= end <= size`. */
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // One test covers three failures: start below 0, end before start, or end past size. Empty
        // ranges are allowed, so start 2, end 2, size 2 passes, and so does 0, 0, 0.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    // With start in range, an end outside 0..size is blamed on end; start 1, end
                    // 9, size 5 names the end index. Only when both lie in range can the failure
                    // be end < start, as with start 4, end 2, size 5.
                    if (end >= 0 && end <= size) {
                        // The template names end before start, so the arguments are passed in that
                        // order too.
                        MaterialShapeUtils.zza(
                            "end index (%s) must not be less than start index (%s)",
                            end, start
                        )
                    } else {
                        // Here end is negative or above size. A negative end can only reach this
                        // point with end < start, as in start 0, end -1, size 5, and
                        // badPositionIndex reports it as negative before looking at size.
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    // A negative size reaches here whenever start is 0 or more, because start <=
                    // size fails. badPositionIndex then throws IllegalArgumentException rather
                    // than returning a message; for example, start 0, end 0, size -1.
                    badPositionIndex(start, size, "start index")
                }
            )
        }
    }

    /** Builds the message for a position index that lies outside `0..size`. */
    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, description: String): String {
        // The negative-index check runs before the size check, so a negative index always yields a
        // message, even when size is also negative. The description goes into the first slot, so
        // the text carries the caller's label, such as "start index".
        if (index < 0) {
            return MaterialShapeUtils.zza("%s (%s) must not be negative", description, index)
        }
        // Only a non-negative index gets here, and the callers shown here pass it only after
        // finding index > size. A negative size therefore means the size argument itself is
        // invalid, and the method throws instead of returning.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        // Returns the text rather than throwing, leaving the exception type to the caller. For
        // index 6, size 5 and "end index", the three %s slots take "end index", 6 and 5 in that
        // order.
        return MaterialShapeUtils.zza("%s (%s) must not be greater than size (%s)", description, index, size)
    }

    /** Registers the encoder for each model class. */
    fun configure(config: EncoderConfig) {
        // Each call pairs a model class with the object held in the static zza field of a second
        // type. Reading that field initializes the second type's class if it has not been
        // initialized already, so every encoder type listed is loaded when configure runs. The
        // config is changed in place, and the value returned by registerEncoder is not used.
        config.registerEncoder(zzhv::class.java, zzea.zza)
        config.registerEncoder(zzjq::class.java, zzfz.zza)
        config.registerEncoder(zzhw::class.java, zzeb.zza)
        config.registerEncoder(zzhz::class.java, zzed.zza)
        config.registerEncoder(zzhx::class.java, zzec.zza)
        config.registerEncoder(zzhy::class.java, zzee.zza)
        config.registerEncoder(zzhb::class.java, zzdj.zza)
        config.registerEncoder(zzha::class.java, zzdi.zza)
        config.registerEncoder(zzhj::class.java, zzdt.zza)
        config.registerEncoder(zzjk::class.java, zzfr.zza)
        config.registerEncoder(zzgz::class.java, zzdh.zza)
        config.registerEncoder(zzgy::class.java, zzdg.zza)
        config.registerEncoder(zzii::class.java, zzep.zza)
        config.registerEncoder(zzki::class.java, zzdp.zza)
        config.registerEncoder(zzhh::class.java, zzdr.zza)
        config.registerEncoder(zzhf::class.java, zzdo.zza)
        config.registerEncoder(zzij::class.java, zzeq.zza)
        config.registerEncoder(zzjh::class.java, zzfo.zza)
        config.registerEncoder(zzji::class.java, zzfp.zza)
        config.registerEncoder(zzjg::class.java, zzfn.zza)
        config.registerEncoder(zzid::class.java, zzek.zza)
        config.registerEncoder(zzkh::class.java, zzcq.zza)
        config.registerEncoder(zzie::class.java, zzel.zza)
        config.registerEncoder(zzik::class.java, zzer.zza)
        config.registerEncoder(zzin::class.java, zzeu.zza)
        config.registerEncoder(zzim::class.java, zzet.zza)
        config.registerEncoder(zzil::class.java, zzes.zza)
        config.registerEncoder(zzis::class.java, zzez.zza)
        config.registerEncoder(zzit::class.java, zzfa.zza)
        config.registerEncoder(zziv::class.java, zzfc.zza)
        config.registerEncoder(zziu::class.java, zzfb.zza)
        config.registerEncoder(zzic::class.java, zzej.zza)
        config.registerEncoder(zziw::class.java, zzfd.zza)
        config.registerEncoder(zzix::class.java, zzfe.zza)
        config.registerEncoder(zziy::class.java, zzff.zza)
        config.registerEncoder(zziz::class.java, zzfg.zza)
        config.registerEncoder(zzjf::class.java, zzfl.zza)
        config.registerEncoder(zzje::class.java, zzfm.zza)
        config.registerEncoder(zzir::class.java, zzev.zza)
        config.registerEncoder(zzhq::class.java, zzdy.zza)
        config.registerEncoder(zzip::class.java, zzex.zza)
        config.registerEncoder(zzio::class.java, zzew.zza)
        config.registerEncoder(zziq::class.java, zzey.zza)
        config.registerEncoder(zzjj::class.java, zzfq.zza)
        config.registerEncoder(zzju::class.java, zzgd.zza)
        config.registerEncoder(zzgn::class.java, zzcv.zza)
        config.registerEncoder(zzgl::class.java, zzct.zza)
        config.registerEncoder(zzgk::class.java, zzcs.zza)
        config.registerEncoder(zzgm::class.java, zzcu.zza)
        config.registerEncoder(zzgp::class.java, zzcx.zza)
        config.registerEncoder(zzgo::class.java, zzcw.zza)
        config.registerEncoder(zzgq::class.java, zzcy.zza)
        config.registerEncoder(zzgr::class.java, zzcz.zza)
        config.registerEncoder(zzgs::class.java, zzda.zza)
        config.registerEncoder(zzgt::class.java, zzdb.zza)
        config.registerEncoder(zzgu::class.java, zzdc.zza)
        config.registerEncoder(zzbm::class.java, zzcm.zza)
        config.registerEncoder(zzbo::class.java, zzco.zza)
        config.registerEncoder(zzbn::class.java, zzcn.zza)
        config.registerEncoder(zzho::class.java, zzdw.zza)
        config.registerEncoder(zzhc::class.java, zzdk.zza)
        // Neighbouring pairs are often crossed: zzar goes with zzbq and zzaq with zzbr. The
        // mapping must be read pair by pair, and reordering these lines by name without keeping
        // each pair intact would bind the wrong encoder.
        config.registerEncoder(zzar::class.java, zzbq.zza)
        config.registerEncoder(zzaq::class.java, zzbr.zza)
        config.registerEncoder(zzhd::class.java, zzdm.zza)
        config.registerEncoder(zzat::class.java, zzbs.zza)
        config.registerEncoder(zzas::class.java, zzbt.zza)
        config.registerEncoder(zzaz::class.java, zzby.zza)
        config.registerEncoder(zzay::class.java, zzbz.zza)
        config.registerEncoder(zzav::class.java, zzbu.zza)
        config.registerEncoder(zzau::class.java, zzbv.zza)
        config.registerEncoder(zzbb::class.java, zzca.zza)
        config.registerEncoder(zzba::class.java, zzcb.zza)
        config.registerEncoder(zzbd::class.java, zzcc.zza)
        config.registerEncoder(zzbc::class.java, zzcd.zza)
        config.registerEncoder(zzbl::class.java, zzck.zza)
        config.registerEncoder(zzbk::class.java, zzcl.zza)
        config.registerEncoder(zzbf::class.java, zzce.zza)
        config.registerEncoder(zzbe::class.java, zzcf.zza)
        config.registerEncoder(zzbh::class.java, zzcg.zza)
        config.registerEncoder(zzbg::class.java, zzch.zza)
        // This run binds the zzk and zzj model classes to encoders from the zzd, zze, zzf and zzg
        // groups, again in no name order, so check the pair on the same line before editing it.
        config.registerEncoder(zzkc::class.java, zzfu.zza)
        config.registerEncoder(zzjv::class.java, zzdl.zza)
        config.registerEncoder(zzjz::class.java, zzei.zza)
        config.registerEncoder(zzjy::class.java, zzeh.zza)
        config.registerEncoder(zzjw::class.java, zzdq.zza)
        config.registerEncoder(zzkb::class.java, zzft.zza)
        config.registerEncoder(zzka::class.java, zzfs.zza)
        config.registerEncoder(zzkd::class.java, zzfv.zza)
        config.registerEncoder(zzjx::class.java, zzdu.zza)
        config.registerEncoder(zzkg::class.java, zzgf.zza)
        config.registerEncoder(zzkf::class.java, zzgg.zza)
        config.registerEncoder(zzke::class.java, zzge.zza)
        config.registerEncoder(zzjl::class.java, zzfw.zza)
        config.registerEncoder(zzhn::class.java, zzdv.zza)
        config.registerEncoder(zzhr::class.java, zzdz.zza)
        config.registerEncoder(zzgj::class.java, zzcr.zza)
        config.registerEncoder(zzhi::class.java, zzds.zza)
        config.registerEncoder(zzhp::class.java, zzdx.zza)
        config.registerEncoder(zzhe::class.java, zzdn.zza)
        config.registerEncoder(zzib::class.java, zzeg.zza)
        config.registerEncoder(zzia::class.java, zzef.zza)
        config.registerEncoder(zzap::class.java, zzbp.zza)
        config.registerEncoder(zzjr::class.java, zzga.zza)
        config.registerEncoder(zzjt::class.java, zzgc.zza)
        config.registerEncoder(zzjs::class.java, zzgb.zza)
        config.registerEncoder(zzgi::class.java, zzcp.zza)
        config.registerEncoder(zzgx::class.java, zzdf.zza)
        config.registerEncoder(zzgw::class.java, zzde.zza)
        config.registerEncoder(zzgv::class.java, zzdd.zza)
        config.registerEncoder(zzif::class.java, zzem.zza)
        config.registerEncoder(zzih::class.java, zzeo.zza)
        config.registerEncoder(zzig::class.java, zzen.zza)
        config.registerEncoder(zzax::class.java, zzbw.zza)
        config.registerEncoder(zzaw::class.java, zzbx.zza)
        config.registerEncoder(zzja::class.java, zzfh.zza)
        config.registerEncoder(zzjd::class.java, zzfk.zza)
        config.registerEncoder(zzjb::class.java, zzfi.zza)
        config.registerEncoder(zzjc::class.java, zzfj.zza)
        config.registerEncoder(zzbj::class.java, zzci.zza)
        config.registerEncoder(zzbi::class.java, zzcj.zza)
        config.registerEncoder(zzjn::class.java, zzfy.zza)
        // Registration ends here. A model class absent from this list gets no encoder from this
        // method, so a new model type needs its own pair added to the list.
        config.registerEncoder(zzjm::class.java, zzfx.zza)
    }
}
