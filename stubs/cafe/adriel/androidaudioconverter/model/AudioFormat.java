/*
 * Stand-in for cafe.adriel.androidaudioconverter.model.AudioFormat (AndroidAudioConverter library),
 * which is not served here: the target formats, each with its file extension.
 */
package cafe.adriel.androidaudioconverter.model;

import java.util.Locale;

public enum AudioFormat {
    AAC, MP3, M4A, WMA, WAV, FLAC;

    public String getFormat() {
        return name().toLowerCase(Locale.ROOT);
    }
}
