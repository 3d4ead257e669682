/*
 * Checks under Robolectric that, when no card folder is found, SDCardFile gives the absolute path
 * of the primary external storage.
 */
package com.zendaza.dhammabookshelf;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalDriveTest {

    @Test
    public void withoutACardFolderItIsThePrimaryStorage() {
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), ExternalDrive.SDCardFile());
    }
}
