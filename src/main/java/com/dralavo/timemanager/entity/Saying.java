package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * One line of assets/my.csv: who said it (from), when (until) and the words.
 */
public class Saying implements Serializable {

    private int id;

    private String from;

    private String until;

    private String word;

    public Saying(int id, String from, String until, String word) {
        this.id = id;
        this.from = from;
        this.until = until;
        this.word = word;
    }

    public String getFrom() {
        return from;
    }

    public String getWord() {
        return word;
    }
}
