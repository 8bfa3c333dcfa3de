/*
 * Keeps one process-wide User, built lazily on first request from an id and an access token held
 * in MMKV. Later calls return that same object until setUser replaces it, as a successful login
 * response does.
 */
package com.dralavo.timemanager.entity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

public class Current {

    private static User user;

    public static User getUser() {
        if (user == null) {
            user = new User();
            user.setAid(generateUuid());
            user.setAccessToken(MMKV.defaultMMKV().decodeString("mmkvAccessToken"));
        }
        return user;
    }

    public static void setUser(User user) {
        Current.user = user;
    }

    public static String generateUuid() {
        // A random UUID is generated and stored only when nothing is saved yet, so every later
        // call returns the same id across launches.
        String uuid = MMKV.defaultMMKV().decodeString("mmkvUserUuid");
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("mmkvUserUuid", uuid);
        }
        return uuid;
    }
}
