/*
 * Holder for a two-button dialog's message and its left and right button labels. It is set only
 * through the constructor and has no setters. It is Serializable, so it can be passed as a Bundle
 * or Intent extra.
 */
package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * The message and the two button labels of a TwoBtnDialog.
 */
public class TwoBtnData implements Serializable {

    private String content;

    private String leftBtn;

    private String rightBtn;

    public TwoBtnData(String content, String leftBtn, String rightBtn) {
        this.content = content;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    public String getContent() {
        return content;
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public String getRightBtn() {
        return rightBtn;
    }
}
