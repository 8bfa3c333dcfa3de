package com.dralavo.timemanager.entity;

import java.io.Serializable;

/**
 * A word course, or a word of one, as the server lists them.
 */
public class WordCourse implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
