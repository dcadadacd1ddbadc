/*
 * Holds timed cue groups in a list kept sorted by start time and answers the queries a subtitle
 * renderer makes: which cues are active at a time, the nearest earlier or later boundary, and
 * removal of cues that are over. addCue keeps the order that getCues, the event-time searches and
 * discardCuesBefore rely on to stop scanning early. Active cues are sorted by CUE_ORDER before
 * their contents are flattened into one list.
 */
package app.subtitle.cues;

import app.crypto.DiHelpers;

import collect.ArraySealedList;
import collect.ChainedOrder;
import collect.KeyedOrder;
import collect.PrimaryOrder;
import collect.SealedList;
import collect.SecondaryOrder;

import com.google.android.gms.internal.measurement.i2_2;

import cue.SubtitleCue;

import text.TimedCues;

import java.util.ArrayList;
import java.util.Arrays;

public final class CueList implements CuesResolver {
    public final ArrayList cues = new ArrayList();
    /**
     * Compares by the MultiAdapter(0) key first and breaks ties by cue duration.
     */
    public static final ChainedOrder CUE_ORDER;

    static {
        KeyedOrder ofKeys = new KeyedOrder(new MultiAdapter(0), PrimaryOrder.INSTANCE);
        KeyedOrder ofValues = new KeyedOrder(new CompositeAdapter(0), SecondaryOrder.INSTANCE);
        CUE_ORDER = new ChainedOrder(ofKeys, ofValues);
    }

    @Override // app.subtitle.cues.CuesResolver
    public final void clear() {
        this.cues.clear();
    }

    @Override // app.subtitle.cues.CuesResolver
    public final boolean addCue(TimedCues cue, long j) {
        long j2 = cue.startTime;
        // Start and duration must not be the -9223372036854775807L sentinel; the return value
        // tells whether the cue already covers time j.
        DiHelpers.requireTrue(j2 != -9223372036854775807L);
        DiHelpers.requireTrue(cue.duration != -9223372036854775807L);
        boolean z = false;
        if (j2 <= j && j < cue.endTime) {
            z = true;
        }
        ArrayList arrayList = this.cues;
        // Scans from the end and inserts after the last cue with an equal or earlier start, so
        // cues with the same start keep their insertion order.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (j2 >= ((TimedCues) arrayList.get(size)).startTime) {
                arrayList.add(size + 1, cue);
                return z;
            }
        }
        arrayList.add(0, cue);
        return z;
    }

    @Override // app.subtitle.cues.CuesResolver
    public final SealedList<SubtitleCue> getCues(long j) {
        ArrayList arrayList = this.cues;
        // An empty list or a time before the first start yields the shared empty list.
        if (!arrayList.isEmpty() && j >= ((TimedCues) arrayList.get(0)).startTime) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimedCues timedCues = (TimedCues) arrayList.get(i);
                if (j >= timedCues.startTime && j < timedCues.endTime) {
                    arrayList2.add(timedCues);
                }
                // The list is sorted by start, so no later cue can be active once one starts after
                // j.
                if (j < timedCues.startTime) {
                    break;
                }
            }
            SealedList.Walker walker = SealedList.WALKER;
            ChainedOrder order = CUE_ORDER;
            Object[] sorted = arrayList2.toArray();
            i2_2.j(sorted.length, sorted);
            Arrays.sort(sorted, order);
            ArraySealedList sortedCues = SealedList.fromArray(sorted.length, sorted);
            SealedList.Builder builder = new SealedList.Builder();
            for (int i2 = 0; i2 < sortedCues.size; i2++) {
                builder.addAll(((TimedCues) sortedCues.get(i2)).cues);
            }
            return builder.build();
        } else {
            SealedList.Walker walker = SealedList.WALKER;
            return ArraySealedList.EMPTY;
        }
    }

    @Override // app.subtitle.cues.CuesResolver
    public final long getPreviousEventTime(long j) {
        ArrayList arrayList = this.cues;
        if (!arrayList.isEmpty() && j >= ((TimedCues) arrayList.get(0)).startTime) {
            long j2 = ((TimedCues) arrayList.get(0)).startTime;
            for (int i = 0; i < arrayList.size(); i++) {
                long j3 = ((TimedCues) arrayList.get(i)).startTime;
                long j4 = ((TimedCues) arrayList.get(i)).endTime;
                if (j4 <= j) {
                    j2 = Math.max(j2, j4);
                } else if (j3 <= j) {
                    j2 = Math.max(j2, j3);
                } else {
                    return j2;
                }
            }
            return j2;
        }
        // The sentinel means no cue starts at or before j.
        return -9223372036854775807L;
    }

    @Override // app.subtitle.cues.CuesResolver
    public final long getNextEventTime(long j) {
        long j2 = -9223372036854775807L;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.cues;
            if (i < arrayList.size()) {
                long j3 = ((TimedCues) arrayList.get(i)).startTime;
                long j4 = ((TimedCues) arrayList.get(i)).endTime;
                if (j >= j3) {
                    if (j < j4) {
                        if (j2 == -9223372036854775807L) {
                            j2 = j4;
                        } else {
                            j2 = Math.min(j2, j4);
                        }
                    }
                    i++;
                } else if (j2 == -9223372036854775807L) {
                    return j3;
                } else {
                    return Math.min(j2, j3);
                }
            } else if (j2 != -9223372036854775807L) {
                return j2;
            } else {
                // Long.MIN_VALUE signals that no boundary lies after j.
                return Long.MIN_VALUE;
            }
        }
    }

    @Override // app.subtitle.cues.CuesResolver
    public final void discardCuesBefore(long j) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.cues;
            if (i >= arrayList.size()) {
                return;
            }
            long j2 = ((TimedCues) arrayList.get(i)).startTime;
            // A cue is dropped only if both its start and its end are strictly before j, so a cue
            // ending exactly at j stays.
            if (j > j2 && j > ((TimedCues) arrayList.get(i)).endTime) {
                arrayList.remove(i);
                // Stepping back makes the following increment land on the element that moved into
                // the removed slot.
                i--;
            } else if (j < j2) {
                return;
            }
            i++;
        }
    }
}
