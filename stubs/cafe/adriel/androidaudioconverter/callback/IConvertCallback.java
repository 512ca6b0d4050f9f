/*
 * Stand-in for cafe.adriel.androidaudioconverter.callback.IConvertCallback (AndroidAudioConverter
 * library), which is not served here.
 */
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
