package com.mibefen.absenpegawaigos.models;

public class Response<T> {
    private int status;
    private String message;
    private T data;
    private String code;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
