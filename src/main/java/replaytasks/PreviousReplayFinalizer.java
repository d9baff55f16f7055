/*
 * Uses Utils.deleteFile, which clears contents depth first and does nothing for a null folder.
 */
package replaytasks;

import common.Utils;

import java.io.File;

/** Finalizes the previous session's replay by deleting its cache folder. */
public class PreviousReplayFinalizer implements Runnable {
    public final File folder;

    public PreviousReplayFinalizer(File folder) {
        this.folder = folder;
    }

    @Override
    public void run() {
        Utils.deleteFile(folder);
    }
}
