/*
 * Accepts only file names that begin with "ss_crash-". The directory argument is ignored, and a
 * null name is rejected.
 */
package com.bytedance.bdtracker;

import java.io.File;
import java.io.FilenameFilter;

final class CrashLogFilter implements FilenameFilter {
    CrashLogFilter() {
    }

    @Override
    public boolean accept(File dir, String fileName) {
        return fileName != null && fileName.startsWith("ss_crash-");
    }
}
