/*
 * Reads and writes three local settings in the default MMKV store under the key constants below:
 * two lock-screen switches and a clock style name. Each getter supplies a default when nothing has
 * been saved, so both switches start on.
 */
package com.dralavo.timemanager.entity;

import com.tencent.mmkv.MMKV;

public class LocalConfig {

    public static final String OPEN_LOCK_CLOCK = "OPEN_LOCK_CLOCK";
    public static final String OPEN_LOCK_STUDY = "OPEN_LOCK_STUDY";
    public static final String CLOCK_STYLE = "CLOCK_STYLE";


    public static boolean isOpenLockClock() {
        return MMKV.defaultMMKV().decodeBool(OPEN_LOCK_CLOCK, true);
    }

    public static void setOpenLockClock(boolean on) {
        MMKV.defaultMMKV().encode(OPEN_LOCK_CLOCK, on);
    }

    public static boolean isOpenLockStudy() {
        return MMKV.defaultMMKV().decodeBool(OPEN_LOCK_STUDY, true);
    }

    public static void setOpenLockStudy(boolean on) {
        MMKV.defaultMMKV().encode(OPEN_LOCK_STUDY, on);
    }

    public static void setClockStyle(String style) {
        MMKV.defaultMMKV().encode(CLOCK_STYLE, style);
    }

    public static String getClockStyle() {
        // Returns "clock_style_1" until setClockStyle stores a value; LockScreenManager passes
        // this string to LockScreenActivity.
        return MMKV.defaultMMKV().decodeString(CLOCK_STYLE, "clock_style_1");
    }
}
