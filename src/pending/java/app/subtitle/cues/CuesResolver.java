/*
 * Contract for storing timed cue groups and querying active cues, neighbouring event times and
 * removing finished cues.
 */
package app.subtitle.cues;

import collect.SealedList;

import cue.SubtitleCue;

import text.TimedCues;

public interface CuesResolver {
    void clear();

    boolean addCue(TimedCues cue, long presentationTimeUs);

    SealedList<SubtitleCue> getCues(long presentationTimeUs);

    long getPreviousEventTime(long timeUs);

    long getNextEventTime(long timeUs);

    void discardCuesBefore(long timeUs);
}
