package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * The user that logs in: aid is the device's stored UUID, accessToken what the server issued.
 */
public class User implements Serializable {

    private String aid;

    private String accessToken;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
