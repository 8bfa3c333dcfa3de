package com.dralavo.timemanager.entity.response;

import java.io.Serializable;

/**
 * The server's answer: success, and the result when there is one.
 */
public class DataResult<T> implements Serializable {

    private boolean success;

    private T result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getResult() {
        return result;
    }
}
